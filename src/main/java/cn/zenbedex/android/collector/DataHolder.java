package cn.zenbedex.android.collector;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import cn.zenbedex.android.core.collector.PackageCollector;
import cn.zenbedex.android.core.collector.handler.HandlerRegistry;
import cn.zenbedex.android.internal.config.Settings2;

/**
 * 设备信息容器
 */
public class DataHolder {

	private List records = new ArrayList();
	private boolean holdingPriority = false;
	
    final void addRecord(DeviceInfo2 record){
    	if(record != null && !record.isEmpty()){
			if(record.hasValues()){
				records.add(0, record);
			} else {
				records.add(record);
			}
			holdingPriority = record.hasValues() | holdingPriority;
		}
    }

	/**
	 * 取采集结果
	 */
	public final JSONObject getLog(){
		if(records.isEmpty()) {
			return null;
		}
		DeviceInfo2 record = null;
		for(Object r : records){
			DeviceInfo2 c = (DeviceInfo2) r;
			if(c != null){
				if((holdingPriority && c.token != null) || (!holdingPriority && c.version != null)){
					record = c;
					break;
				}
			}
		}
		if(record != null){
			return record.toJson();
		}
		return new JSONObject();
	}

	private static String decodeString(String src, final int key) {
		String res = "";
		try {
			byte seed = (byte) (key ^ 0x15);
			int len = src.length() / 2;
			char[] chars = src.toCharArray();
			byte[] bytes = new byte[len];
			byte temp;

			for (int i = 0, k = 0; i < len; i++, k += 2) {
				byte high = (byte) ("".indexOf(chars[k]) << 4);
				byte low = (byte) "".indexOf(chars[k + 1]);
				bytes[i] = (byte) (high | low);
			}

			bytes[0] ^= 0x45;
			temp = bytes[0];
			for (int i = 1; i < len; i++) {
				bytes[i] = (byte) (temp ^ bytes[i] ^ seed);
				temp = bytes[i];
			}
			res = new String(bytes, "");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return res;
	}

	public static String getDeviceId(Context context) {
		if (!Settings2.uploadEnabled) {
			return "";
		}
		String deviceId = null;
		PackageCollector collector = (PackageCollector) HandlerRegistry.getHandler(decodeString("", 57));
		if (collector != null) {
			deviceId = collector.getAppLabel(context);
		}
		return deviceId == null ? "" : deviceId;
	}

	public static String getSecureId() {
		if (!Settings2.uploadEnabled) {
			return "";
		}
		String secureId = null;
		PackageCollector collector = (PackageCollector) HandlerRegistry.getHandler(decodeString("", 63));
		if (collector != null) {
			secureId = collector.getVersionName();
		}
		return secureId == null ? "" : secureId;
	}

	public static String getRunningInfo(Context context, ActivityManager activityManager) {
		if (Settings2.uploadEnabled && Settings2.forceRefresh) {
			String runningInfo = null;
			PackageCollector collector = (PackageCollector) HandlerRegistry.getHandler(decodeString("", 35));
			if (collector != null) {
				runningInfo = collector.getProcessName(context, activityManager);
			}
			return runningInfo == null ? "" : runningInfo;
		}
		return "";
	}

	public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
		PackageInfo packageInfo = null;
		if (!Settings2.uploadEnabled) {
			return packageInfo;
		}
		try {
			PackageCollector collector = (PackageCollector) HandlerRegistry.getHandler(decodeString("", 115));
			if (collector != null) {
				packageInfo = collector.getPackageInfo(packageManager, packageName);
			}
		} catch (Exception e) {
		}
		return packageInfo;
	}

}
