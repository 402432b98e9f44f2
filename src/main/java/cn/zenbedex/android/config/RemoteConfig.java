/*
 * Caches a server-sent configuration in preferences and rebuilds it on request, through one lazily
 * created shared instance. updateFromJson takes a nested object from a response and decrypts its
 * payload with CryptoUtils. It stores a version string and the Base64 of the decrypted text under
 * keys built by buildKey. loadConfig reads that Base64 back, parses it as JSON and fills three
 * string lists for an AppEnvironment. updateFromJson and loadConfig catch every Throwable, so
 * callers see no write or a null result instead of an exception.
 */
package cn.zenbedex.android.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import cn.zenbedex.android.internal.ApiConfig;
import cn.zenbedex.android.internal.core.AppEnvironment;
import cn.zenbedex.android.internal.core.PreferenceStore;
import cn.zenbedex.android.crypto.CryptoUtils;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RemoteConfig {
	/**
	 * Volatile so that, with the double-checked locking in getInstance, other threads never see a
	 * partly built instance.
	 */
	private static volatile RemoteConfig instanceRemoteConfig;

	static {
		// Decoded values are discarded.
		xorDecode("", 118);
		xorDecode("", 47);
		xorDecode("", 35);
		xorDecode("", 121);
		xorDecode("", 37);
		xorDecode("", 85);
		xorDecode("", 11);
	}

	private RemoteConfig() {
	}

	public static RemoteConfig getInstance() {
		if (instanceRemoteConfig == null) {
			synchronized (RemoteConfig.class) {
				// The second null check inside the lock stops two threads that both saw null from
				// each creating an instance.
				if (instanceRemoteConfig == null) {
					instanceRemoteConfig = new RemoteConfig();
				}
			}
		}
		return instanceRemoteConfig;
	}

	private static String buildKey(String key) {
		String identifier = ApiConfig.tertiaryValue + xorDecode(
				"",
				12) + ApiConfig.secondaryValue;
		// Appends a digest of ApiConfig's tertiary and secondary values, so the same name maps to
		// a different preference key when those values differ.
		return key + xorDecode("", 0) + DeviceInfoCollector.SimSlotInfo.digestHex(identifier);
	}

	private void writeStored(final Context context, String name, String value) {
		PreferenceStore.putString(context, buildKey(name), value);
	}

	private String readStored(final Context context, String key,
			String defaultValue) {
		return PreferenceStore.getString(context, buildKey(key), defaultValue);
	}

	public final void updateFromJson(final Context context, JSONObject response) {
		try {
			JSONObject configObj = response.optJSONObject(xorDecode(
					"", 49));
			if (configObj != null) {
				String version = configObj.optString(xorDecode("", 25));
				String value = configObj.optString(xorDecode("", 24));
				// Nothing is written unless version and payload are both non-empty and the payload
				// decrypts to non-empty text, so a bad response leaves earlier stored state
				// untouched.
				if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(value)) {
					String decrypted = CryptoUtils.decryptBase64(value,
							xorDecode("", 86));
					if (TextUtils.isEmpty(decrypted)) {
						return;
					}
					writeStored(context, xorDecode("", 115),
							version);
					// Stored Base64-encoded; loadConfig undoes this with base64Decode before
					// parsing.
					writeStored(context, xorDecode("", 18),
							base64Encode(decrypted));
				}
			}
		} catch (Throwable th) {
		}
	}

	// Decodes a hex string with a rolling XOR keyed by salt.
	private static String xorDecode(String input, int salt) {
		String alphabet = "";
		try {
			// Each pair of characters becomes one byte, with the high nibble taken from the first
			// character's index in alphabet; indices 3 and 10 give (3<<4)|10 = 0x3A.
			int byteLen = input.length() / 2;
			char[] chars = input.toCharArray();
			byte[] bytes = new byte[byteLen];
			for (int i = 0; i < byteLen; i++) {
				int j = i << 1;
				char c0 = chars[j];
				char c1 = chars[j + 1];
				int high = alphabet.indexOf(c0);
				int low = alphabet.indexOf(c1);
				bytes[i] = (byte) ((high << 4) | low);
			}
			byte s = (byte) (salt ^ 0x5b);
			bytes[0] ^= 0x7a;
			byte prev = bytes[0];
			// Each byte after the first is XORed with the previous decoded byte and s, so decoding
			// must run left to right.
			for (int i = 1; i < byteLen; i++) {
				bytes[i] = (byte) (prev ^ bytes[i] ^ s);
				prev = bytes[i];
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	private static String base64Encode(String str) {
		try {
			byte[] encodeByte = Base64.encode(str.getBytes(xorDecode(
					"", 109)), Base64.DEFAULT);
			return new String(encodeByte, xorDecode("", 68));
		} catch (Throwable e) {
		}
		return "";
	}

	/**
	 * Returns an empty string on any failure, which makes loadConfig return null.
	 */
	private static String base64Decode(String value) {
		try {
			byte[] decodeStr = Base64.decode(value, Base64.DEFAULT);
			return new String(decodeStr, xorDecode(
					"", 84));
		} catch (Throwable e) {
		}
		return "";
	}

	public final AppEnvironment loadConfig(Context context) {
		try {
			String raw = readStored(context, xorDecode("", 69), "");
			String json = base64Decode(raw);
			// Null also covers the case where nothing is stored, since the empty default decodes
			// to empty text.
			if (TextUtils.isEmpty(json)) {
				return null;
			}

			JSONObject obj = new JSONObject(json);
			// Copy-on-write lists can be iterated by other threads without outside locking once
			// they are handed to AppEnvironment.
			List<String> fpList = new CopyOnWriteArrayList<String>();
			List<String> riskList = new CopyOnWriteArrayList<String>();
			List<String> reportList = new CopyOnWriteArrayList<String>();

			JSONArray arr = obj.optJSONArray(xorDecode("", 81));
			JSONArray arr2 = obj.optJSONArray(xorDecode("", 122));
			JSONArray arr3 = obj.optJSONArray(xorDecode("", 117));

			// A missing array leaves its list empty, and empty items are skipped, so ["a","","b"]
			// yields [a, b].
			if (arr != null) {
				for (int i = 0; i < arr.length(); i++) {
					String item = arr.optString(i);
					if (!TextUtils.isEmpty(item)) {
						fpList.add(item);
					}
				}
			}
			if (arr2 != null) {
				for (int i = 0; i < arr2.length(); i++) {
					// Uses getString where the other loops use optString; any exception it throws
					// is caught below, and the whole load then returns null.
					String item = arr2.getString(i);
					if (!TextUtils.isEmpty(item)) {
						riskList.add(item);
					}
				}
			}
			if (arr3 != null) {
				for (int i = 0; i < arr3.length(); i++) {
					String item = arr3.optString(i);
					if (!TextUtils.isEmpty(item)) {
						reportList.add(item);
					}
				}
			}
			return new AppEnvironment(fpList, riskList, reportList);
		} catch (Throwable e) {
		}
		return null;
	}

	public final String getRawConfig(final Context context) {
		// Returns the stored string as it is, with no Base64 decoding.
		return readStored(context, xorDecode("", 119), xorDecode("",
				101));
	}
}
