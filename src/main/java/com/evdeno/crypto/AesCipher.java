package com.evdeno.crypto;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

	/**
	 * Encrypt the given text with the MD5 digest of the given key
	 *
	 * @param key key
	 * @param value value
	 * @return return the encrypted string
	 */
	public static String encrypt(final String key, final String value) {
		String result;

		try {
			// MD5 always yields 16 bytes, so any key string becomes a 128-bit AES key, whatever
			// its length.
			final byte[] keyBytes = AesCipher.md5Bytes(key);
			final SecretKeySpec skeyspec = new SecretKeySpec(keyBytes, "AES");
			final Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, skeyspec);
			final byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
			result = ByteCodec.encode(encrypted);
		} catch (final Exception e) {
			e.printStackTrace();
			result = "";
		}

		return result;
	}

	/**
	 * Form md5 bytes.
	 *
	 * @param str 	the str to be converted
	 * @return 		bytes
	 */
	private static byte[] md5Bytes(final String str) {
		byte[] res = null;
		try {
			// A null key hashes the same as an empty key.
			final String s = str == null ? "" : str;
			final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(s.getBytes("UTF-8"));
			res = messageDigest.digest();
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Decrypts the given value with the MD5 digest of the given key
	 *
	 * @param key key
	 * @param value value
	 * @return return the decrypted string
	 */
	public static String decrypt(final String key, final String value) {
		String result;

		try {
			final byte[] keyBytes = AesCipher.md5Bytes(key);
			final SecretKeySpec skeyspec = new SecretKeySpec(keyBytes, "AES");
			final Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skeyspec);
			// value must be text produced by encrypt with the same key string, in ByteCodec's
			// encoding.
			final byte[] decrypted = cipher.doFinal(ByteCodec.decode(value));
			result = new String(decrypted, "UTF-8");
		} catch (final Exception e) {
			e.printStackTrace();
			result = "";
		}

		return result;
	}
	
}
