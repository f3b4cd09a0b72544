/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.evdeno.AUtility;

public class EmptyHolder {
	
}
