/*
 * Static pass-throughs to Apache Commons Codec Base64: each method returns exactly what the
 * matching Commons call returns, so padding, line chunking and null handling follow that library.
 */
package unnamed;

import org.apache.commons.codec.binary.Base64;

public final class Base64Utils {

	private Base64Utils() {

	}

	public static byte[] decodeBase64(byte[] base64Data) {
		return Base64.decodeBase64(base64Data);
	}

	public static byte[] encodeBase64(byte[] binaryData) {
		return Base64.encodeBase64(binaryData);
	}

	public static String encodeBase64String(byte[] binaryData) {
		return Base64.encodeBase64String(binaryData);
	}

	/**
	 * URL-safe output uses '-' and '_' instead of '+' and '/' and carries no '=' padding.
	 */
	public static byte[] encodeBase64URLSafe(byte[] binaryData) {
		return Base64.encodeBase64URLSafe(binaryData);
	}

	public static String encodeBase64URLSafeString(byte[] binaryData) {
		return Base64.encodeBase64URLSafeString(binaryData);
	}

	public static byte[] decodeBase64(String base64String) {
		return Base64.decodeBase64(base64String);
	}
}
