/*
 * Decides per category whether to sample, using a percentage and a validity window kept in
 * preferences under digest-based keys. saveRate stores a hex timestamp together with the percent,
 * and saveRateForHours stores the window in milliseconds. readSampleRate returns the percent only
 * while the stored time is within that window, which defaults to one day, and returns 0 otherwise.
 * shouldSample compares a random draw from 0 to 99 against that rate.
 */
package cn.zenbedex.android.config;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.internal.core.PreferenceStore;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

import java.security.SecureRandom;
import java.util.Locale;

public final class SampleGate {
	static {
		// Decoded values are discarded.
		xorDecode("", 8);
		xorDecode("", 13);
	}

	/**
	 * Returns 0 when nothing is stored or the separator is absent. A failed parse leaves savedTime
	 * at 0, and the age check then returns 0.
	 */
	private static int readSampleRate(Context context, String category) {
		String raw = PreferenceStore.getString(context, valueKey(category), "");
		if (TextUtils.isEmpty(raw)) {
			return 0;
		}
		if (raw.contains(xorDecode("", 53))) {
			// The timestamp is the text before sep, and the rate starts two characters after sep's
			// index.
			int sep = raw.indexOf(xorDecode("", 23));
			String ratePart = raw.substring(sep + 2);
			String timePart = raw.substring(0, sep);
			long savedTime = 0;
			int rate = 0;
			try {
				savedTime = Long.parseLong(timePart, 16);
				rate = Integer.parseInt(ratePart);
			} catch (Exception ignored) {
			}
			// With the default 86,400,000 ms window, an entry saved 25 hours ago is 90,000,000 ms
			// old, so the method returns 0.
			if (System.currentTimeMillis() - savedTime > PreferenceStore.getInt(
					context,
					rateKey(category),
					24 * 60 * 60 * 1000)) {
				return 0;
			}
			return rate;
		}
		return 0;
	}

	public static boolean shouldSample(Context context, String category) {
		float rate = readSampleRate(context, category);
		// nextInt(100) yields 0 to 99, so a rate of 0 never samples, 100 or more always samples,
		// and 30 samples about 30% of calls.
		return new SecureRandom().nextInt(100) < rate;
	}

	private static String rateKey(String category) {
		return xorDecode("", 85) + DeviceInfoCollector.SimSlotInfo.digestHex(category);
	}

	private static String valueKey(String category) {
		return xorDecode("", 109) + DeviceInfoCollector.SimSlotInfo.digestHex(
				category);
	}

	// Decodes a hex string with a rolling XOR keyed by salt.
	private static String xorDecode(String input, int salt) {
		String alphabet = "";
		try {
			// Turns each pair of characters into one byte using alphabet indices, as high and low
			// nibbles.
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
			// The first byte is XORed with 0x71, and each later byte with the previous decoded
			// byte and s.
			byte s = (byte) (salt ^ 0x53);
			bytes[0] ^= 0x71;
			byte prev = bytes[0];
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

	public static void saveRateForHours(Context context, String category,
			int hours) {
		// Int arithmetic: 24 hours gives 86,400,000, and values stay in int range only up to 596
		// hours.
		int value = hours * 60 * 60 * 1000;
		PreferenceStore.putInt(context, rateKey(category), value);
	}

	public static void saveRate(Context context, String category, long timeMs,
			int percent) {
		// The timestamp is written in hex to match the base-16 parse in readSampleRate.
		PreferenceStore.putString(context,
				valueKey(category),
				String.format(Locale.US, xorDecode("", 79),
						Long.toHexString(timeMs), percent));
	}
}
