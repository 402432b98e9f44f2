/*
 * Static helpers for Java callers. A weakly held current activity is replaced by
 * setCurrentActivity and read by getCurrentActivity. AES encryption and decryption share keySpec,
 * which uses the key's bytes directly only at a valid AES length. JSON text becomes plain maps and
 * lists through the recursive toMap, toList and unwrap trio. uploadFaceDetectData chains two
 * uploads, the face image and then its URL with a token, and every failure branch and the final
 * success report through faceUploaded.
 */
package com.weltafen.singa.howard.common.utils;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.util.Base64;

import com.weltafen.singa.basesdk.base.BaseAppUtil;
import com.weltafen.singa.buildnew.beans.BaseResponse;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel;
import com.weltafen.singa.howard.modules.common.FaceDetectModule;
import com.weltafen.singa.howard.modules.debug.DebugModule;
import com.zennorix.base.utils.UIStringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Java-side helpers: the current activity, AES for request fields, JSON to maps, and small checks.
 */
public class AppJavaUtil {

    /**
     * Weak, so a destroyed activity can be collected; get then returns null, as it also does
     * before any activity has been set.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /**
     * Key bytes are used directly only at 16, 24 or 32 bytes, the AES key sizes; otherwise the
     * UTF-8 bytes of UIStringUtil.md5(key) are used, so "abc" (3 bytes) takes the md5 path.
     */
    private static SecretKeySpec keySpec(String key) {
        byte[] bytes = (key == null ? "" : key).getBytes(StandardCharsets.UTF_8);
        if (bytes.length != 16 && bytes.length != 24 && bytes.length != 32) {
            bytes = UIStringUtil.md5(key).getBytes(StandardCharsets.UTF_8);
        }
        return new SecretKeySpec(bytes, "AES");
    }

    /**
     * Null text is encrypted as empty text; the output is Base64 without line breaks, and any
     * exception yields "".
     */
    public static String aes(String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
            byte[] out = cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The key is taken from the text itself, so this output can be decrypted only with the md5 of
     * the original text.
     */
    public static String aes(String text) {
        return aes(UIStringUtil.md5(text), text);
    }

    /**
     * Base64.DEFAULT accepts input with or without line breaks; malformed Base64, a padding error
     * or any other exception returns "".
     */
    public static String decrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Text that is not a JSON object gives an empty map instead of an exception.
     */
    public static Map<String, Object> getMap(String json) {
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            return new HashMap<>();
        }
    }

    /**
     * Only object elements are kept: "[{\"a\":1},2,null]" gives a list with one map, and invalid
     * JSON gives an empty list.
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> getList(String json) {
        List<Map<String, Object>> result = new ArrayList<>();
        try {
            for (Object o : toList(new JSONArray(json))) {
                if (o instanceof Map) result.add((Map<String, Object>) o);
            }
        } catch (JSONException ignored) {
        }
        return result;
    }

    /**
     * Keys whose value is JSON null are dropped, so {"a":null,"b":1} gives a map holding only b;
     * nested objects and arrays become nested maps and lists.
     */
    private static Map<String, Object> toMap(JSONObject obj) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            Object v = unwrap(obj.get(k));
            if (v != null) map.put(k, v);
        }
        return map;
    }

    private static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        // Unlike toMap, null elements are kept as null entries, so positions in the list match the
        // array.
        for (int i = 0; i < array.length(); i++) list.add(unwrap(array.get(i)));
        return list;
    }

    private static Object unwrap(Object v) throws JSONException {
        if (v instanceof JSONObject) return toMap((JSONObject) v);
        if (v instanceof JSONArray) return toList((JSONArray) v);
        return v == JSONObject.NULL ? null : v;
    }

    public static boolean isNumeric(String text) {
        // \d matches ASCII digits only, so "007" passes and "", "-1" and "1.5" fail; length is
        // unlimited, so a match says nothing about fitting in an int.
        return text != null && text.matches("\\d+");
    }

    public static int getNavBarHeight() {
        Application app = BaseAppUtil.application;
        // getIdentifier returns 0 when the platform has no such dimen, in which case the height is
        // 0.
        int id = app.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? app.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setProxy() {
        // Both the http and https properties get the same host and port; System.setProperty throws
        // if the host is null.
        Pair<String, Integer> proxy = DebugModule.INSTANCE.getProxy();
        System.setProperty("http.proxyHost", proxy.getFirst());
        System.setProperty("http.proxyPort", String.valueOf(proxy.getSecond()));
        System.setProperty("https.proxyHost", proxy.getFirst());
        System.setProperty("https.proxyPort", String.valueOf(proxy.getSecond()));
    }

    public static void smsRetriever(Activity activity) {
    }

    public static void uploadFaceDetectData(boolean fromInAppPhoto) {
        FaceDetectModule module = FaceDetectModule.INSTANCE;
        Bitmap face = module.getFaceBitmap();
        // A missing or recycled bitmap cannot be compressed, so the upload ends as a failure
        // before any request.
        if (face == null || face.isRecycled()) {
            faceUploaded(false);
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 90, sent as the multipart field "file" with the file name face.jpg.
        face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        RequestBody body = RequestBody.create(out.toByteArray(), MediaType.parse("image/jpeg"));
        VerifyCameraModel model = new VerifyCameraModel();
        model.uploadKtpFiles(MultipartBody.Part.createFormData("file", "face.jpg", body), new ApiSubscriber<BaseResponse<Object>>() {
            @Override
            public void onInit() {
            }

            @Override
            public void onSuccess(BaseResponse<Object> resp) {
                Object data = resp.getData();
                // The second step needs a url inside a map-shaped data; any other data shape
                // counts as failure.
                Object url = data instanceof Map ? ((Map<?, ?>) data).get("url") : null;
                // A code other than 200 fails even when the call itself succeeded.
                if (resp.getCode() != 200 || url == null) {
                    faceUploaded(false);
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("url", url);
                // The token saved with the face is sent together with the uploaded URL.
                params.put("face_token", module.getFaceTokenForSave());
                model.uploadLivenessUrlPath(params, new ApiSubscriObs<Object>() {
                    @Override
                    public void onInit() {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The saved token becomes the submit token only after both uploads
                        // succeed.
                        module.setFaceTokenForSubmit(module.getFaceTokenForSave());
                        faceUploaded(true);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        faceUploaded(false);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
            }

            @Override
            public void onFailure(String msg, int code) {
                faceUploaded(false);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private static void faceUploaded(boolean ok) {
        // The callback is nullable; with nothing registered, the result is dropped.
        Function1<Boolean, Unit> callback = FaceDetectModule.INSTANCE.getUploadFaceImage();
        if (callback != null) callback.invoke(ok);
    }
}
