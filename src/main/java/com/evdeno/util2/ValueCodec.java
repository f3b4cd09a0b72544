/*
 * Converts arbitrary objects, by their string form, into numbers, booleans, text and dates,
 * returning a caller-supplied or zero-like default when the input is null, empty or unparsable.
 * Parse failures are printed through ExceptionPrinter and never thrown to the caller.
 * FieldAccessor relies on the single-argument forms to coerce values before setting fields.
 */
package com.evdeno.util2;

import com.evdeno.util.ExceptionPrinter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ValueCodec {
	
	//# double 取值
	public static double toDouble(final Object obj, double defValue) {
		double i = defValue;
		try {
			if (obj != null) {
				final String val = obj.toString();
				// The != test compares references, so only the literal empty string is skipped;
				// any other empty or blank string reaches parseDouble, which throws, and the
				// default is kept.
				if (val != "") {
					i = Double.parseDouble(val.trim());
				}
			}
		} catch (final Exception e) {
			ExceptionPrinter.printErr(e);
		}
		return i;
	}

	public static double toDouble(final Object obj) {
		return toDouble(obj, 0);
	}

	//# float 取值
	public static float toFloat(final Object obj, float defValue) {
		float i = defValue;
		try {
			if (obj != null) {
				final String val = obj.toString();
				if (val != "") {
					i = Float.parseFloat(val.trim());
				}
			}
		} catch (final Exception e) {
			ExceptionPrinter.printErr(e);
		}
		return i;
	}

	public static float toFloat(final Object obj) {
		return toFloat(obj, 0);
	}

	//# int 取值
	public static int toInt(final Object obj) {
		return toInt(obj, 0);
	}

	public static int toInt(final Object obj, int defValue) {
		int i = defValue;
		try {
			if (obj != null) {
				final String val = obj.toString();
				// The length check skips every empty string; a blank one like "  " trims to empty,
				// fails in parseInt, and keeps the default.
				if (val != "" && val.length() != 0) {
					i = Integer.parseInt(val.trim());
				}
			}
		} catch (final Exception e) {
			ExceptionPrinter.printErr(e);
		}
		return i;
	}

	// # long 取值
	public static long toLong(final Object obj) {
		return toLong(obj, 0);
	}

	public static long toLong(final Object obj, long defValue) {
		long i = defValue;
		try {
			if (obj != null) {
				String s = obj.toString();
				if (s != "") {
					//去掉小数部分
					final int dotIndex = s.indexOf(".");
					if (dotIndex != -1) {
						s = s.substring(0, dotIndex);
					}
					i = Long.parseLong(s.trim());
				}
			}
		} catch (final Exception e) {
			ExceptionPrinter.printErr(e);
		}
		return i;
	}

	// # text 取值
	public static String toText(final Object obj) {
		return toText(obj, "");
	}

	public static String toText(final Object obj, String defValue) {

		String s = defValue;
		try {
			if (obj != null) {
				// Any non-null object becomes its toString form; only null yields the default.
				s = String.valueOf(obj);
			}
		} catch (final Exception e) {
			ExceptionPrinter.printErr(e);
		}
		return s;
	}

	// # Date 取值
	public static String formatDate(Date date){
		if(date == null){
			return "";
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(date);
	}
	
	public static Date parseDate(final String strDate) {

		Date date;

		try {
			if (strDate != null && strDate != "") {
				String str = strDate.trim();
				SimpleDateFormat sdf;
				// The "." in these patterns matches any character, so "12:30:00,123" is also taken
				// for the millisecond format.
				if (str.matches("[0-9]{1,}-[0-9]{1,2}-[0-9]{1,2} [0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}.[0-9]{3}")) {
					sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
				} else if (str.matches("[0-9]{1,}-[0-9]{1,2}-[0-9]{1,2} [0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}")) {
					sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				} else if (str.matches("[0-9]{1,}-[0-9]{1,2}-[0-9]{1,2}")) {
					sdf = new SimpleDateFormat("yyyy-MM-dd");
				} else if (str.matches("[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}.[0-9]{3}")) {
					sdf = new SimpleDateFormat("HH:mm:ss.SSS");
				} else if (str.matches("[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}")) {
					// Time-only formats give a Date on 1970-01-01 in the local time zone.
					sdf = new SimpleDateFormat("HH:mm:ss");
				} else {
					// Text matching no pattern is still tried with the full format; when that
					// parse fails, the catch returns the epoch.
					sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
				}
				date = sdf.parse(str);
			} else {
				// Null or literal-empty input maps to the epoch, Date(0), not to null.
				date = new Date(0);
			}
		} catch (final Exception e) {
			ExceptionPrinter.printErr(e);
			date = new Date(0);
		}
		return date;
	}

	// # Boolean 取值
	public static boolean toBoolean(final Object obj) {
		return toBoolean(obj, false);
	}

	public static boolean toBoolean(final Object obj, boolean defValue) {
		boolean result = defValue;
		try {
			if (obj != null) {
				final String s = String.valueOf(obj);
				if (s != "") {
					final String s2 = s.trim();
					// "TRUE", " true " and "1" give true; any other text, such as "yes" or "0",
					// gives false. Only null, or the literal empty string, keeps the default.
					if (s2.toLowerCase().equals("true")) {
						result = true;
					} else if (s2.toLowerCase().equals("1")) {
						result = true;
					} else {
						result = false;
					}
				}
			}
		} catch (final Exception e) {
			ExceptionPrinter.printErr(e);
		}
		return result;
	}
	
}
