/*
 * Reads and writes a field by name through reflection, matching only fields declared on the
 * object's own runtime class, so inherited fields are not found. Private, protected and final
 * fields are skipped, leaving the getter returning null and the setter doing nothing. On write,
 * the value is converted to the field's primitive or String type with ValueCodec. Any exception,
 * including a null target object, is printed and swallowed, so callers cannot tell a failure from
 * a null field value.
 */
package com.evdeno.util2;

import com.evdeno.util.ExceptionPrinter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class FieldAccessor {

	public static Object getFieldValue(Object obj,String fieldName){
		Object fieldValue = null;
		try {
			Class<?> clazz = obj.getClass();
			// getDeclaredFields covers public, protected, package and private members of this
			// class only; the loop stops at the first name match.
			Field[] fields = clazz.getDeclaredFields();
			Field field = null;
			for(int i = 0 ; i < fields.length ; i++){
				if(fields[i].getName().equals(fieldName)){
					field = fields[i];
					break;
				}
			}
			if(field != null){
				int modifier = field.getModifiers();
				// Only public or package-private non-final fields go on; the others return the
				// initial null.
				if(Modifier.isPrivate(modifier) || Modifier.isProtected(modifier) || Modifier.isFinal(modifier)){
					return fieldValue;
				}
				field.setAccessible(true);
				// Primitive reads are boxed into Integer, Long, Boolean, Float or Double; the
				// String branch and the final else read the same way.
				if(field.getType() == int.class){
					fieldValue = field.getInt(obj);
				}else if(field.getType() == long.class){
					fieldValue = field.getLong(obj);
				}else if(field.getType() == boolean.class){
					fieldValue = field.getBoolean(obj);
				}else if(field.getType() == float.class){
					fieldValue = field.getFloat(obj);
				}else if(field.getType() == double.class){
					fieldValue = field.getDouble(obj);
				}else if(field.getType() == String.class){
					fieldValue = field.get(obj);
				}else{
					fieldValue = field.get(obj);
				}
			}
		} catch (Exception e) {
			// The error is printed and the method falls through to return null.
			ExceptionPrinter.print(e);
		}
		return fieldValue;
	}
	
	public static void setFieldValue(Object obj,String fieldName,Object fieldValue){
		try { 
			Class<?> clazz = obj.getClass();
			// Same lookup as the getter: declared fields of the runtime class only, first name
			// match wins.
			Field[] fields = clazz.getDeclaredFields();
			Field field = null;
			for(int i = 0 ; i < fields.length ; i++){
				if(fields[i].getName().equals(fieldName)){
					field = fields[i];
					break;
				}
			}
			if(field != null){
				int modifier = field.getModifiers();
				// Skipped fields are left untouched without any signal to the caller.
				if(Modifier.isPrivate(modifier) || Modifier.isProtected(modifier) || Modifier.isFinal(modifier)){
					return;
				}
				field.setAccessible(true);
				// The incoming value is converted before it is set: for an int field the text "42"
				// becomes 42, while unparsable or null input becomes 0.
				if(field.getType() == int.class){
					field.setInt(obj,ValueCodec.toInt(fieldValue));
				}else if(field.getType() == long.class){
					field.setLong(obj,ValueCodec.toLong(fieldValue));
				}else if(field.getType() == boolean.class){
					field.setBoolean(obj,ValueCodec.toBoolean(fieldValue));
				}else if(field.getType() == float.class){
					field.setFloat(obj,ValueCodec.toFloat(fieldValue));
				}else if(field.getType() == double.class){
					field.setDouble(obj,ValueCodec.toDouble(fieldValue));
				}else if(field.getType() == String.class){
					field.set(obj,ValueCodec.toText(fieldValue));
				}else{
					// Other reference types are set as given; a mismatched type makes Field.set
					// throw, which is caught and printed below.
					field.set(obj,fieldValue);
				}
			}
		} catch (Exception e) {
			ExceptionPrinter.print(e);
		}
	}
}
