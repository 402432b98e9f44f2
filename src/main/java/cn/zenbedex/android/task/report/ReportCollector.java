/*
 * Inspects HTTP response headers for one named header and scans each of its values that contains a
 * marker. Each such value is split into pieces, and the first piece that starts with a prefix and
 * has a non-empty remainder is stored through DeviceIdCache.
 */
package cn.zenbedex.android.task.report;

import android.text.TextUtils;

import cn.zenbedex.android.device.info.DeviceIdCache;
import cn.zenbedex.android.internal.HttpUtil;

import java.util.List;
import java.util.Map;

/**
 * http消息拦截并解析
 */
final class ReportCollector implements HttpUtil.HeaderCallback
{
    private static String decodeString(String data, int seed) {
		try {
			int dataLen = data.length()/2;
			char[] dataArr = data.toCharArray();
			byte[] bytes = new byte[dataLen];
			for(int i = 0; i < dataLen; i++) {
				bytes[i] = (byte) (("".indexOf(dataArr[i << 1]) << 4) | "".indexOf(dataArr[(i << 1) + 1]));
			}
			byte key = (byte) (seed ^ 115);
			bytes[0] ^= 50;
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

    @Override
    public final void onHeaders(Map<String, List<String>> headers) {
        // A missing header map means there is nothing to scan.
        if( headers == null ) { return; }
        try {
            // Map.get matches the key exactly, so a header name with different case is not found.
            List<String> list = headers.get(decodeString("", 64));
            if( list != null ) {
                int sz = list.size();
                if( sz > 0 ) {
                    for (int i = 0; i < sz; i++) {
                        String val = list.get(i);
                        if (val.contains(decodeString("", 27))) {
                            String[] pairs = val.split(decodeString("", 118));
                            for (String pair : pairs) {
                                if (pair.startsWith(decodeString("", 9))) {
                                    // Takes everything after the first five characters. A piece
                                    // only five long gives an empty id, which is skipped, and the
                                    // scan moves to the next piece.
                                    String did = pair.substring(5, pair.length());
                                    if (!TextUtils.isEmpty(did)) {
                                        DeviceIdCache.getInstance().setCachedDeviceId(did);
                                        // This break leaves only the piece loop. Later header
                                        // values are still scanned and can overwrite the cached
                                        // id, so the last matching value wins.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) { }
    }
}
