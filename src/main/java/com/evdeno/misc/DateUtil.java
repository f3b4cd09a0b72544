/*
 * Returns how many milliseconds the first date lies after the second, negative when it lies
 * before.
 */
package com.evdeno.misc;

import java.util.Date;

public class DateUtil {
	public static long diffMillis(Date d1, Date d2){
		return d1.getTime() - d2.getTime();
	}
}
