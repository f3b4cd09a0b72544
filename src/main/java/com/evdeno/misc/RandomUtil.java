/*
 * Lazily creates one shared Random and draws integers from it, either unbounded or within an
 * inclusive range.
 */
package com.evdeno.misc;

import java.util.Random;

public class RandomUtil {
	
	private static Random rng = null;
	public static int nextInt(){
		return getRandom().nextInt();
	}
	public static int nextIntInRange(int min,int max){
		// Both ends are inclusive: min 3, max 5 gives nextInt(3) + 3, so 3 to 5; if max is below
		// min, the bound is not positive and nextInt throws.
		return getRandom().nextInt(max-min+1)+min;
	}
	private static Random getRandom(){
		if(rng==null){
			rng = new Random();
			rng.nextInt();
		}
		return rng;
	}
}
