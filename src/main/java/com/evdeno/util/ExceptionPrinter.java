/*
 * Prints an exception's toString, its class name and message, with no stack trace, to stdout or
 * stderr.
 */
package com.evdeno.util;

public class ExceptionPrinter {
    public static boolean verbose = false;

    public static void print(Exception ex) {
        System.out.println(ex);
    }

    public static void printErr(Exception ex) {
        System.err.println(ex);
    }
}
