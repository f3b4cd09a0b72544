/*
 * Checked exception with an optional message; it adds no fields or behaviour of its own.
 */
package com.evdeno.crypto;

@SuppressWarnings("serial")
public class CryptoException extends Exception {
    public CryptoException() {
    }

    public CryptoException(String message) {
        super(message);
    }
}
