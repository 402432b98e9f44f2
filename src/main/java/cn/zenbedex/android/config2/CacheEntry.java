/*
 * Holds a token with the time it was stored. toString joins the timestamp, a decoded separator and
 * the token, in that order.
 */
package cn.zenbedex.android.config2;

/**
 * 缓存实体
 */
public final class CacheEntry {
	private long timestamp;
	private String token;

	public CacheEntry(String token, long timestamp) {
		this.token = token;
		this.timestamp = timestamp;
	}

	/**
	 * Uses the same chained-xor scheme as the other decoders, with fixed constants. It returns an
	 * empty string if anything throws.
	 */
	private static String decodeString(String data, int seed) {
		try {
			int dataLen = data.length()/2;
			char[] dataArr = data.toCharArray();
			byte[] bytes = new byte[dataLen];
			for(int i = 0; i < dataLen; i++) {
				bytes[i] = (byte) (("".indexOf(dataArr[i << 1]) << 4) | "".indexOf(dataArr[(i << 1) + 1]));
			}
			bytes[0] ^= 98;
			byte k = bytes[0];
			for (int j = 1; j < bytes.length; j++) {
				bytes[j] = (byte) (k ^ bytes[j] ^ 29);
				k = bytes[j];
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}


	@Override
	public final String toString() {
		// The timestamp comes first, so the separator splits the number from the token.
		return timestamp + decodeString("", 34) + token;
	}

	public final long getTimestamp() {
		return this.timestamp;
	}

	public final String getToken() {
		return this.token;
	}
}
