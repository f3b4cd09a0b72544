/*
 * Splits text into pairs on pairSeparator, then each pair at its first kvSeparator, and stores the
 * pairs in a StringMap; line breaks can be removed first so a value may span lines.
 */
package com.evdeno.parse;

import com.evdeno.util.StringMap;

/**
 *  所谓key value 形如key1:value1;key2:value2;……
 *  [key1=value1,key2=value2……]
 *  key1=value1;key2=value2;……
 */
public class KeyValueParser {
	
	/**
	 * 将字符串解析成键值对
	 */
	public static StringMap parse(String text, String kvSeparator, String pairSeparator,
			boolean all_in_one_line) {
		StringMap sm = new StringMap();

		if (all_in_one_line) {
			text = text.replace("\r\n", "");
			text = text.replace("\n", "");
		}

		// Both separators are regular expressions, so characters such as "|" or "." must be
		// escaped; trailing empty pieces are dropped by split.
		String[] pairs = text.split(pairSeparator);

		for (int i = 0; i < pairs.length; i++) {

			// The limit of 2 splits only at the first kvSeparator: "a=b=c" gives key "a" and value
			// "b=c".
			String[] sKeyValue = pairs[i].split(kvSeparator, 2);

			if(sKeyValue.length < 2){
				// Any piece without a kvSeparator aborts the whole parse, including empty text,
				// which splits into one empty piece.
				throw new Error("Error: split length <2");
			}

			sm.putString(sKeyValue[0], sKeyValue[1]);

		}

		return sm;
		
	}

}
