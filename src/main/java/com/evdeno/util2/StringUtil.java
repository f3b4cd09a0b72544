/*
 * String helpers that cut a string at a marker or left-pad it with zeros to a minimum length.
 */
package com.evdeno.util2;

public class StringUtil {

	/**
	 * 删除含 . 的后缀
	 */
	public static String stripSuffix(String str) {
		// Cuts at the last dot: "a.b.txt" becomes "a.b"; without a dot the string is returned
		// unchanged.
		return cutAt(str, ".", true);
	}

	// 自动补零
	public static String padZeros(String str, int len) {
		if (str != null) {
			StringBuilder temp = new StringBuilder(str);
			int l = str.length();
			if (len > l) {
				int k = len - l;
				for (int m = 0; m < k; m++) {
					// Prepends one zero per missing character: "7" with len 3 gives "007"; strings
					// already at len or longer are returned as is.
					temp.insert(0, "0");
				}
			}
			str = temp.toString();
		}
		return str;
	}

	/**
	 * 从标识位置开始去除string尾部
	 */
	public static String cutAt(String str, String sign, boolean last) {
		String temp = str;
		int index;
		if (last) { //从标识尾部开始
			// A null str throws here; last chooses the final occurrence, otherwise the first, and
			// the marker itself is dropped with everything after it.
			index = str.lastIndexOf(sign);
		} else { //从标识头部开始
			index = str.indexOf(sign);
		}
		if (index != -1) {
			temp = str.substring(0, index);
		}
		return temp;
	}
}
