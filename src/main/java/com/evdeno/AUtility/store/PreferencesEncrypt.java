/*
 * Persists the subclass's own fields that are not private, protected or final to a private
 * SharedPreferences file named after the runtime class. Each value is turned to text and
 * AES-encrypted with a key made of the device's Android ID plus the field name. saveToPreferences
 * and loadFromPreferences walk the same reflected field list with the same type checks, so a field
 * is read back under the name it was written with; saveOneFieldToPreferences writes one field
 * chosen by name. Only int, long, boolean, float, double, String and Date fields are handled;
 * fields of other types are skipped.
 */
package com.evdeno.AUtility.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.evdeno.AUtility.DebugLog;
import com.evdeno.AUtility.DeviceId;
import com.evdeno.util2.ValueCodec;
import com.evdeno.crypto.AesCipher;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;

/**
 * The Class PreferencesEncrypt.<br />
 */
public abstract class PreferencesEncrypt extends StoreBase {

	protected Context mContext;
	protected String mPREF_FileName;

	public PreferencesEncrypt(Context context) {
		this.mContext = context;
		// Using the runtime class name gives each subclass its own preferences file.
		mPREF_FileName = this.getClass().getName();
	}

	/**
	 * 以对象（Property键，String值）的方式存到磁盘，加密密钥为 设备ID +
	 * 字段的名字；文件名为此类的Class名；
	 */
	public void saveToPreferences() {
		try {
			SharedPreferences.Editor editor = mContext.getSharedPreferences(
					mPREF_FileName, Context.MODE_PRIVATE).edit();

			// getDeclaredFields lists only fields declared by the runtime subclass, not inherited
			// ones such as mContext.
			Field[] field = this.getClass().getDeclaredFields();
			for (int i = 0; i < field.length; i++) {
				String prop = field[i].getName();
				int modifyers = field[i].getModifiers();
				if (!Modifier.isPrivate(modifyers)
						&& !Modifier.isProtected(modifyers)
						&& !Modifier.isFinal(modifyers)) {
					// Lets reflection read fields with package access even when the subclass lives
					// in another package.
					field[i].setAccessible(true);
					if (field[i].getType() == int.class) {
						editor.putString(field[i].getName(),
								encodeToAES(field[i].getInt(this), prop));
					} else if (field[i].getType() == long.class) {
						editor.putString(field[i].getName(),
								encodeToAES(field[i].getLong(this), prop));
					} else if (field[i].getType() == boolean.class) {
						editor.putString(field[i].getName(),
								encodeToAES(field[i].getBoolean(this), prop));
					} else if (field[i].getType() == float.class) {
						editor.putString(field[i].getName(),
								encodeToAES(field[i].getFloat(this), prop));
					} else if (field[i].getType() == double.class) {
						// double and String values go through ValueCodec.toText first; Date values
						// are written with ValueCodec.formatDate so that ValueCodec.parseDate can
						// read them back on load.
						String str = ValueCodec.toText(field[i].get(this));
						editor.putString(field[i].getName(),
								encodeToAES(str, prop));
					} else if (field[i].getType() == String.class) {
						String str = ValueCodec.toText(field[i].get(this));
						editor.putString(field[i].getName(),
								encodeToAES(str, prop));
					} else if (field[i].getType() == Date.class) {
						editor.putString(field[i].getName(), encodeToAES(
								ValueCodec.formatDate((Date)field[i].get(this)),prop));
					}
				}
			}
			// The commit runs once after the loop, so an exception on any field leaves all of that
			// call's changes unwritten.
			editor.commit();
		} catch (Exception e) {
			Log.e("Debug", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * 只保存名字为 fieldName 的一个字段，规则同 saveToPreferences；
	 * 该字段为 private、protected 或 final 时不保存
	 */
	public void saveOneFieldToPreferences(String fieldName) {
		try {
			SharedPreferences.Editor editor = mContext.getSharedPreferences(
					mPREF_FileName, Context.MODE_PRIVATE).edit();

			Field[] field = this.getClass().getDeclaredFields();
			for (int i = 0; i < field.length; i++) {
				String prop = field[i].getName();
				// The loop stops at the first matching name; if no field matches, it runs to the
				// end and an empty edit is committed.
				if (!prop.equals(fieldName))
					continue;
				int modifyers = field[i].getModifiers();
				// A matched field excluded by the same modifier rule as saveToPreferences returns
				// before commit, so nothing is written.
				if (Modifier.isPrivate(modifyers)
						|| Modifier.isProtected(modifyers)
						|| Modifier.isFinal(modifyers))
					return;
				field[i].setAccessible(true);
				if (field[i].getType() == int.class) {
					editor.putString(field[i].getName(),
							encodeToAES(field[i].getInt(this), prop));
				} else if (field[i].getType() == long.class) {
					editor.putString(field[i].getName(),
							encodeToAES(field[i].getLong(this), prop));
				} else if (field[i].getType() == boolean.class) {
					editor.putString(field[i].getName(),
							encodeToAES(field[i].getBoolean(this), prop));
				} else if (field[i].getType() == float.class) {
					editor.putString(field[i].getName(),
							encodeToAES(field[i].getFloat(this), prop));
				} else if (field[i].getType() == double.class) {
					String str = ValueCodec.toText(field[i].get(this));
					editor.putString(field[i].getName(),
							encodeToAES(str, prop));
				} else if (field[i].getType() == String.class) {
					String str = ValueCodec.toText(field[i].get(this));
					editor.putString(field[i].getName(),
							encodeToAES(str, prop));
				} else if (field[i].getType() == Date.class) {
					editor.putString(field[i].getName(), encodeToAES(
							ValueCodec.formatDate((Date)field[i].get(this)),prop));
				}
				break;
			}
			editor.commit();
		} catch (Exception e) {
			DebugLog.failWith(e.getMessage());
		}
	}

	/**
	 * 在磁盘中读取字段 以对象（Property键，String值）的方式存到磁盘，文件名为此类的Class名；
	 */
	public void loadFromPreferences() {
		try {
			SharedPreferences settings = mContext.getSharedPreferences(
					mPREF_FileName, Context.MODE_PRIVATE);
			// Missing entries fall back to "0", "false" or "", and that fallback is passed through
			// decodeFromAES just like a stored cipher text.
			Field[] fields = this.getClass().getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				String prop = fields[i].getName();
				int modifyers = fields[i].getModifiers();
				if (!Modifier.isPrivate(modifyers)
						&& !Modifier.isProtected(modifyers)
						&& !Modifier.isFinal(modifyers)) {
					fields[i].setAccessible(true);
					// Fields are set one at a time, so an exception midway leaves earlier fields
					// loaded and later ones unchanged.
					if (fields[i].getType() == int.class) {
						fields[i].setInt(this,
								ValueCodec
										.toInt(decodeFromAES(settings.getString(
												fields[i].getName(), "0"), prop)));
					} else if (fields[i].getType() == long.class) {
						fields[i].setLong(this,ValueCodec.toLong(decodeFromAES(settings.getString(
										fields[i].getName(), "0"), prop)));
					} else if (fields[i].getType() == boolean.class) {
						fields[i].setBoolean(this,ValueCodec.toBoolean(decodeFromAES(settings.getString(
										fields[i].getName(), "false"), prop)));
					} else if (fields[i].getType() == float.class) {
						fields[i].setFloat(this,ValueCodec.toFloat(decodeFromAES(settings.getString(
										fields[i].getName(), "0"), prop)));
					} else if (fields[i].getType() == double.class) {
						fields[i].setDouble(this,ValueCodec.toDouble(decodeFromAES(settings.getString(
										fields[i].getName(), "0"), prop)));
					} else if (fields[i].getType() == String.class) {
						fields[i].set(this,
								decodeFromAES(settings.getString(
										fields[i].getName(), ""), prop));
					} else if (fields[i].getType() == java.util.Date.class) {
						fields[i].set(
								this,
								ValueCodec.parseDate(decodeFromAES(
										settings.getString(
												fields[i].getName(), ""),
										prop)));
					}
				}
			}
		} catch (Exception e) {
			Log.e("Debug", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * 加密为AES（密钥包含明文的原字段名字）
	 */
	public String encodeToAES(Object target, String prop) {
		String str = ValueCodec.toText(target);
		return AesCipher.encrypt(DeviceId.getAndroidId(mContext)+ prop, str);
	}
	
	/**
	 * 解密为String（密钥包含明文的原字段名字）
	 */
	public String decodeFromAES(String target, String prop) {
		return AesCipher.decrypt(DeviceId.getAndroidId(mContext)+ prop, target);
	}

	/**
	 * 必须覆盖
	 * 以合理的默认值给所有字段赋值，然后保存到磁盘
	 */
	public abstract void setDefaultValueAndSave();
}
