package cn.zenbedex.android.shell.config;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonTrimmer {

    // Decodes a hex string and undoes its chained XOR with the given seed.
    private static String decryptString(String encoded, int seed) {
        try {
            int len = encoded.length() / 2;
            byte[] mask = new byte[len];
            char[] charArray = encoded.toCharArray();
            for (int index = 0; index < len; index++) {
                int nibbleIndex = index << 1;
                mask[index] =
                        (byte)
                                ((("".indexOf(charArray[nibbleIndex]) << 0x4) | "".indexOf(charArray[nibbleIndex + 1])));
            }
            byte key = (byte) ((seed ^ 0x2e) & 0xFF);
            mask[0] = (byte) (mask[0] ^ 0x7d);
            byte prev = mask[0];
            for (int index = 1; index < len; index++) {
                mask[index] = (byte) (mask[index] ^ prev ^ key);
                prev = mask[index];
            }
            return new String(mask, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String trimJson(JSONObject payload, int maxSize) {
        String jsonText = payload.toString();
        int jsonLength = jsonText.length();
        // Estimated size after Base64 encoding
        int estimatedSize = (jsonLength << 2) / 3;
        if (estimatedSize >= maxSize) {
            String array = payload.optString(decryptString("", 41));
            if (TextUtils.isEmpty(array)) {
                return payload.toString();
            }
            JSONArray jsonArrayInfo = null;
            try {
                jsonArrayInfo = new JSONArray(array);
            } catch (JSONException e) {
                return payload.toString();
            }
            for (int i = 0; i < jsonArrayInfo.length(); i++) {
                JSONObject json = jsonArrayInfo.optJSONObject(i);
                if (json != null) {
                    json.remove(decryptString("", 70));
                }
            }
            try {
                payload.put(decryptString("", 19), jsonArrayInfo);
            } catch (JSONException ignored) {
            }
            if (estimatedSize > maxSize) {
                payload.remove(decryptString("", 117));
            }
        }
        return payload.toString();
    }
}
