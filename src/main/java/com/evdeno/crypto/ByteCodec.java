/*
 * Converts bytes to lowercase hex, two digits per byte, and parses such text back, rejecting odd
 * length or any non-hex character with CryptoException.
 */
package com.evdeno.crypto;

public class ByteCodec {

	public static String encode(final byte[] bytes) {
		final StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (int i = 0; i < bytes.length; i++) {
			// The mask stops negative bytes sign-extending: (byte) -1 gives ff, not ffffffff.
			sb.append(String.format("%02x", bytes[i] & 0xff));
		}
		return sb.toString();
	}

	public static byte[] decode(final String text) throws CryptoException {
		if (text.length() % 2 != 0) {
			throw new CryptoException("odd hex length");
		}
		final byte[] bytes = new byte[text.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			final int hi = Character.digit(text.charAt(i * 2), 16);
			final int lo = Character.digit(text.charAt(i * 2 + 1), 16);
			if (hi < 0 || lo < 0) {
				throw new CryptoException("bad hex char");
			}
			bytes[i] = (byte) (hi * 16 + lo);
		}
		return bytes;
	}
}
