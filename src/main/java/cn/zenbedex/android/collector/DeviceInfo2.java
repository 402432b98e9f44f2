/*
 * Wraps device values read from a DeviceIdProvider, or just a channel and timestamp, and turns
 * them into a JSON object nested one level under a single outer key. Every JSON key is produced by
 * decodeString at the moment toJson runs. toJson returns null when isEmpty holds or when a
 * JSONException is thrown.
 */
package cn.zenbedex.android.collector;

import android.text.TextUtils;

import cn.zenbedex.android.device.probe.DeviceIdProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息包装类
 */
public final class DeviceInfo2 {
    private String deviceId;
    private String appName;
    
	public String token;
	public String version;
	private long timestamp;		//时间戳
	private String channel;		
	private String blackBox;

	/**
	 * Each field takes a provider getter with a different name: for example, blackBox holds
	 * getDeviceId and channel holds getLog. toJson writes the fields in this same order.
	 */
	private DeviceInfo2(DeviceIdProvider info, long ts) {
		token = info.getToken();
		this.blackBox = info.getDeviceId();
		this.deviceId = info.getSerial();
		this.appName = info.getAnonymousId();
		version = info.getSecureId();
		channel = info.getLog();
		this.timestamp = ts;
	}

	/**
	 * token, blackBox, deviceId, appName and version stay null, so isEmpty holds unless channel is
	 * non-empty.
	 */
	private DeviceInfo2(String channel, long timeStamp) {
		this.channel = channel;
		this.timestamp = timeStamp;
	}

	static DeviceInfo2 fromInfo(DeviceIdProvider info, long ts) {
		return new DeviceInfo2(info, ts);
	}

	static DeviceInfo2 create(String channel, long timeStamp) {
		return new DeviceInfo2(channel, timeStamp);
	}

    /**
     * Turns each pair of characters into one byte from their positions in a lookup string. It xors
     * the first byte with a constant, then xors each later byte with the previous decoded byte and
     * a key derived from seed. Any exception yields an empty string.
     */
    private static String decodeString(String data, int seed) {
		try {
			int dataLen = data.length()/2;
			char[] dataArr = data.toCharArray();
			byte[] bytes = new byte[dataLen];
			for(int i = 0; i < dataLen; i++) {
				bytes[i] = (byte) (("".indexOf(dataArr[i << 1]) << 4) | "".indexOf(dataArr[(i << 1) + 1]));
			}
			byte key = (byte) (seed ^ 20);
			bytes[0] ^= 9;
			byte k = bytes[0];
			for (int j = 1; j < bytes.length; j++) {
				bytes[j] = (byte) (bytes[j] ^ k ^ key);
				k = bytes[j];
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * This checks only the three identifiers, so an object carrying only version or channel is not
	 * empty yet has no values here.
	 */
	final boolean hasValues() {
		return token != null || blackBox != null || deviceId != null;
	}

	public final JSONObject toJson() {
		// When nothing was collected, the result is null rather than an empty object.
		if (isEmpty()) return null;
		try {
			JSONObject jsonObj = new JSONObject();
			jsonObj.put(decodeString("", 85), token);
			jsonObj.put(decodeString("", 53), blackBox);
			jsonObj.put(decodeString("", 120), deviceId);
			jsonObj.put(decodeString("", 40), appName);
			jsonObj.put(decodeString("", 100), version);
			jsonObj.put(decodeString("", 76), channel);
			jsonObj.put(decodeString("", 82), timestamp);

			// The flat object is placed under one key of an outer object, which is what callers
			// receive.
			JSONObject values = new JSONObject();
			values.put(decodeString("", 47), jsonObj);
			return values;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * 是否为空？
	 *
	 * @return 是否为空
	 */
	final boolean isEmpty() {
		// Only version and channel treat an empty string as absent; the three identifiers must be
		// null to count as missing.
		return token == null && blackBox == null && deviceId == null &&
				TextUtils.isEmpty(version) && TextUtils.isEmpty(channel);
	}
}
