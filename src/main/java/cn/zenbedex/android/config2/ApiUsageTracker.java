/*
 * Keeps a fixed list of API descriptors, each an id with a class name, method name and parameter
 * types, built once when the class loads, with some entries present only on certain Android
 * versions. findApiId searches a given text, such as a rendered stack frame, for the first
 * descriptor whose names and parameter list all occur in it. Instances made with the public
 * constructor act as accumulators instead: recordUsage groups API ids under a method name,
 * clearUsage empties them and toString renders them as JSON. Descriptors and accumulators share
 * one type but use disjoint fields.
 */
package cn.zenbedex.android.config2;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.StatFs;
import android.provider.Settings;
import android.view.Display;
import android.view.Surface;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ApiUsageTracker {

    // Known API signatures, matched against stack trace text to find their ids
    private static List registry = new ArrayList<ApiUsageTracker>();
    /**
     * Accumulator state: each key is a name passed to recordUsage and each value a HashSet of
     * Integer ids, so a repeated id for the same name is kept once; registry entries never touch
     * it.
     */
    private Map callsByName;
    /**
     * The value findApiId returns on a match; ids are distinct across the list but are not
     * registered in numeric order.
     */
    private int apiId;
    /**
     * Taken from Class.getName, so nested types carry a dollar sign, e.g. Settings.System gives
     * android.provider.Settings$System; findApiId matches it as a plain substring.
     */
    private String className;
    /**
     * Order counts: findApiId joins these names in array order, so the searched text must list
     * them the same way.
     */
    private Class[] paramTypes;
    private String methodName;

    static {
        // Entries are appended in this order and findApiId stops at the first full match, so
        // moving an entry can change which id a text resolves to when several entries match it.
        registry.add(new ApiUsageTracker(0, Settings.System.class.getName(),
                decodeString("", 62), new Class[]{ContentResolver.class,
                String.class}));

        registry.add(new ApiUsageTracker(1, SharedPreferences.Editor.class
                .getName(), decodeString("", 96), new Class[]{String.class,
                String.class}));

        // Several entries share a class and differ only by method name or parameter list; since
        // findApiId returns the id, not the entry, each must keep a distinct id.
        registry.add(new ApiUsageTracker(
                3,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 66), new Class[0]));

        registry.add(new ApiUsageTracker(
                4,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 113), new Class[0]));

        registry.add(new ApiUsageTracker(
                5,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 2), new Class[0]));

        registry.add(new ApiUsageTracker(
                6,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 91), new Class[0]));

        registry.add(new ApiUsageTracker(
                7,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 65), new Class[0]));

        registry.add(new ApiUsageTracker(
                8,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 5), new Class[0]));

        registry.add(new ApiUsageTracker(
                9,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 125), new Class[0]));

        registry.add(new ApiUsageTracker(
                10,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 23), new Class[0]));

        registry.add(new ApiUsageTracker(
                11,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 46), new Class[0]));

        registry.add(new ApiUsageTracker(
                12,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 115), new Class[0]));

        registry.add(new ApiUsageTracker(
                13,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 98), new Class[0]));

        registry.add(new ApiUsageTracker(
                14,
                android.telephony.TelephonyManager.class.getName(),
                decodeString("", 96), new Class[0]));

        registry.add(new ApiUsageTracker(15, android.net.wifi.WifiInfo.class
                .getName(), decodeString("", 31), new Class[0]));

        registry.add(new ApiUsageTracker(16, android.net.wifi.WifiInfo.class
                .getName(), decodeString("", 16), new Class[0]));

        registry.add(new ApiUsageTracker(17, android.net.wifi.WifiInfo.class
                .getName(), decodeString("", 30), new Class[0]));

        registry.add(new ApiUsageTracker(18, android.net.wifi.WifiInfo.class
                .getName(), decodeString("", 64), new Class[0]));

        registry.add(new ApiUsageTracker(19, android.net.wifi.WifiManager.class
                .getName(), decodeString("", 42), new Class[0]));

        registry.add(new ApiUsageTracker(20, android.net.wifi.WifiManager.class
                .getName(), decodeString("", 44), new Class[0]));

        registry.add(new ApiUsageTracker(21, android.net.wifi.WifiManager.class
                .getName(), decodeString("", 112), new Class[0]));

        registry.add(new ApiUsageTracker(22, java.net.NetworkInterface.class
                .getName(), decodeString("", 51), new Class[0]));

        registry.add(new ApiUsageTracker(23, android.net.Proxy.class.getName(),
                decodeString("", 98), new Class[]{Context.class}));

        registry.add(new ApiUsageTracker(24, android.net.Proxy.class.getName(),
                decodeString("", 20), new Class[]{Context.class}));

        registry.add(new ApiUsageTracker(25, java.lang.System.class.getName(),
                decodeString("", 114), new Class[]{String.class}));

        registry.add(new ApiUsageTracker(26, PackageManager.class.getName(),
                decodeString("", 5), new Class[]{String.class}));

        registry.add(new ApiUsageTracker(27, PackageManager.class.getName(),
                decodeString("", 113), new Class[]{String.class, Integer.TYPE}));

        registry.add(new ApiUsageTracker(28, PackageManager.class.getName(),
                decodeString("", 67), new Class[]{Integer.TYPE}));

        registry.add(new ApiUsageTracker(29, java.io.File.class.getName(),
                decodeString("", 84), new Class[0]));

        registry.add(new ApiUsageTracker(30, ActivityManager.class.getName(),
                decodeString("", 8), new Class[]{Integer.TYPE}));

        registry.add(new ApiUsageTracker(31, android.content.ComponentName.class
                .getName(), decodeString("", 17), new Class[0]));

        registry.add(new ApiUsageTracker(32, java.lang.reflect.Modifier.class
                .getName(), decodeString("", 68), new Class[]{Integer.TYPE}));

        registry.add(new ApiUsageTracker(33, android.os.Debug.class.getName(),
                decodeString("", 3), new Class[0]));

        registry.add(new ApiUsageTracker(34,
                android.os.Process.class.getName(), decodeString("", 32),
                new Class[0]));

        registry.add(new ApiUsageTracker(35, java.util.TimeZone.class.getName(),
                decodeString("", 78), new Class[0]));

        registry.add(new ApiUsageTracker(36, java.util.TimeZone.class.getName(),
                decodeString("", 46), new Class[0]));

        registry.add(new ApiUsageTracker(37, java.util.Locale.class.getName(),
                decodeString("", 70), new Class[0]));

        registry.add(new ApiUsageTracker(38, android.content.Intent.class
                .getName(), decodeString("", 79), new Class[]{String.class}));
        // Below API 28 three more entries are added, ids 39, 2 and 63; from Android P onward
        // findApiId can never return these ids.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

            registry.add(new ApiUsageTracker(39, android.content.Intent.class
                    .getName(), decodeString("", 100), new Class[]{String.class}));

            // This entry and the next take their class name from decoded text rather than from a
            // class literal, so no compile-time class reference backs them.
            registry.add(new ApiUsageTracker(2, decodeString("", 66),
                    decodeString("", 37),
                    new Class[]{String.class, String.class}));

            registry.add(new ApiUsageTracker(

                    63, decodeString("", 48), decodeString("", 28),
                    new Class[]{String.class}));

        }
        // Entries 40 to 47 share a String first parameter and differ in the second, primitive one;
        // primitives contribute names such as boolean or int to the signature text.
        registry.add(new ApiUsageTracker(40, android.content.Intent.class
                .getName(), decodeString("", 17), new Class[]{String.class,
                boolean.class}));

        registry.add(new ApiUsageTracker(41, android.content.Intent.class
                .getName(), decodeString("", 51), new Class[]{String.class,
                byte.class}));

        registry.add(new ApiUsageTracker(42, android.content.Intent.class
                .getName(), decodeString("", 84), new Class[]{String.class,
                short.class}));

        registry.add(new ApiUsageTracker(
                43,
                android.content.Intent.class.getName(),
                decodeString("", 80),
                new Class[]{String.class, char.class}
        ));

        registry.add(new ApiUsageTracker(44, android.content.Intent.class
                .getName(), decodeString("", 74), new Class[]{String.class,
                int.class}));

        registry.add(new ApiUsageTracker(45, android.content.Intent.class
                .getName(), decodeString("", 55), new Class[]{String.class,
                long.class}));

        registry.add(new ApiUsageTracker(46, android.content.Intent.class
                .getName(), decodeString("", 102), new Class[]{String.class,
                float.class}));

        registry.add(new ApiUsageTracker(47, android.content.Intent.class
                .getName(), decodeString("", 110), new Class[]{String.class,
                double.class}));

        registry.add(new ApiUsageTracker(48, android.content.Intent.class
                .getName(), decodeString("", 72), new Class[]{String.class}));

        registry.add(new ApiUsageTracker(49, Display.class.getName(),
                decodeString("", 50), new Class[0]));

        registry.add(new ApiUsageTracker(50, Display.class.getName(),
                decodeString("", 104), new Class[0]));

        registry.add(new ApiUsageTracker(51, BluetoothAdapter.class.getName(),
                decodeString("", 59), new Class[0]));

        registry.add(new ApiUsageTracker(52, Settings.Secure.class.getName(),
                decodeString("", 104), new Class[]{ContentResolver.class,
                String.class}));

        // The nested type contributes android.app.ActivityManager$MemoryInfo to the signature
        // text.
        registry.add(new ApiUsageTracker(53, ActivityManager.class.getName(),
                decodeString("", 16), new Class[]{ActivityManager.MemoryInfo.class}));

        registry.add(new ApiUsageTracker(54, StatFs.class.getName(),
                decodeString("", 45), new Class[0]));

        registry.add(new ApiUsageTracker(55, StatFs.class.getName(),
                decodeString("", 92), new Class[0]));

        registry.add(new ApiUsageTracker(56, StatFs.class.getName(),
                decodeString("", 121), new Class[0]));

        registry.add(new ApiUsageTracker(57, StatFs.class.getName(),
                decodeString("", 56), new Class[0]));

        registry.add(new ApiUsageTracker(58, StatFs.class.getName(),
                decodeString("", 103), new Class[0]));

        registry.add(new ApiUsageTracker(59, StatFs.class.getName(),
                decodeString("", 119), new Class[0]));

        registry.add(new ApiUsageTracker(60, Location.class.getName(),
                decodeString("", 10), new Class[0]));

        registry.add(new ApiUsageTracker(61, Location.class.getName(),
                decodeString("", 121), new Class[0]));

        registry.add(new ApiUsageTracker(62, InetAddress.class.getName(),
                decodeString("", 105), new Class[0]));

        registry.add(new ApiUsageTracker(64, LocationManager.class.getName(),
                decodeString("", 76), new Class[]{String.class}));

        registry.add(new ApiUsageTracker(65, Camera.class.getName(),
                decodeString("", 126),
                new Class[]{android.graphics.SurfaceTexture.class}));

        // Nested callback types add their binary name, such as
        // android.hardware.Camera$PreviewCallback, to the signature text.
        registry.add(new ApiUsageTracker(66, Camera.class.getName(),
                decodeString("", 120),
                new Class[]{android.hardware.Camera.PreviewCallback.class}));
        // byte[].class.getName() is "[B", so the searched text must carry that form, not "byte[]".
        registry.add(new ApiUsageTracker(67, Camera.class.getName(),
                decodeString("", 105),
                new Class[]{byte[].class}));
        registry.add(new ApiUsageTracker(68, Camera.class.getName(),
                decodeString("", 24),
                new Class[]{android.hardware.Camera.PreviewCallback.class}));
        registry.add(new ApiUsageTracker(69, Camera.class.getName(),
                decodeString("", 11),
                new Class[]{android.hardware.Camera.PreviewCallback.class}));
        registry.add(new ApiUsageTracker(70, Camera.class.getName(),
                decodeString("", 66),
                new Class[]{android.hardware.Camera.ShutterCallback.class}));
        // With an empty parameter array the joined signature is empty, and String.contains of an
        // empty string is true, so this entry matches on class and method names alone.
        registry.add(new ApiUsageTracker(71, Camera.class.getName(),
                decodeString("", 2),
                new Class[]{}));
        registry.add(new ApiUsageTracker(72, Camera.class.getName(),
                decodeString("", 23),
                new Class[]{android.view.SurfaceHolder.class}));
        // The four camera2 entries, ids 73 to 76, are registered only from API 21 (Lollipop)
        // upward.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            registry.add(new ApiUsageTracker(73, CameraManager.class.getName(),
                    decodeString("", 100),
                    new Class[]{String.class, CameraDevice.StateCallback.class, Handler.class}));
            registry.add(new ApiUsageTracker(74, CameraManager.class.getName(),
                    decodeString("", 58),
                    new Class[]{String.class, Executor.class, CameraDevice.StateCallback.class}));
            registry.add(new ApiUsageTracker(75, CaptureRequest.Builder.class.getName(),
                    decodeString("", 68),
                    new Class[]{Surface.class}));
            registry.add(new ApiUsageTracker(76, CaptureRequest.Builder.class.getName(),
                    decodeString("", 98),
                    new Class[]{}));
        }

    }

    // Returns the id of the first registered API whose class, method and parameter list all appear in the text, or -1
    public static int findApiId(String stackElement) {
        // Iteration follows registration order; the list is only added to in the static block, so
        // every search sees the same sequence.
        Iterator iterator = registry.iterator();

        // Each pass finds the next entry whose class and method names both occur, then checks its
        // parameters; if those fail, the loop carries on from the following entry instead of
        // returning.
        while (true) {
            ApiUsageTracker api;
            // Skips entries until both names are substrings of the text; running out of entries
            // ends the search with -1. A null text throws NullPointerException at the first
            // contains call.
            do {
                if (!iterator.hasNext()) {
                    return -1;
                }

                api = (ApiUsageTracker) iterator.next();
            } while (!stackElement.contains(api.className)
                    || !stackElement.contains(api.methodName));

            // Joins each parameter type's Class.getName() with a decoded separator, none before
            // the first name; for String and int this gives java.lang.String, the separator, then
            // int.
            StringBuilder signature = new StringBuilder();

            for (Class paramType : api.paramTypes) {
                if (signature.length() > 0) {
                    signature.append(decodeString("", 84));
                }

                signature.append(paramType.getName());
            }

            // Only the joined list as a whole must occur in the text; each name appearing apart is
            // not enough.
            if (stackElement.contains(signature.toString())) {
                return api.apiId;
            }
        }
    }

    /**
     * Builds an empty accumulator; the descriptor fields stay at their defaults (id 0, names null)
     * and no accumulator method reads them.
     */
    public ApiUsageTracker() {
        this.callsByName = new HashMap();
    }


    /**
     * Used only by the static block to create registry entries; the parameter array is stored by
     * reference, not copied.
     */
    private ApiUsageTracker(int apiId, String className, String methodName, Class[] paramTypes) {
        this.callsByName = new HashMap();
        this.apiId = apiId;
        this.className = className;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the given number
    private static String decodeString(String str, int name) {
        try {
            // Two hex digits make each output byte; an odd trailing character is dropped by the
            // integer division.
            byte[] bt = new byte[str.length() / 2];
            char[] cc = str.toCharArray();
            int b;
            for (int i = 0; i < bt.length; i++) {
                // A digit's position in the alphabet string is its nibble value; the first digit
                // of a pair gives the high four bits and the second is ORed in as the low four.
                b = "".indexOf(cc[i << 1]) << 4;
                b |= "".indexOf(cc[(i << 1) + 1]);
                bt[i] = (byte) b;
            }
            // The per-string key is the low byte of name XOR 0x54; for example, name 62 (0x3E)
            // gives 0x6A.
            b = ((byte) (name ^ 0x54));
            // The first byte is unmasked with the constant 0x44 alone, without the per-string key.
            bt[0] ^= 0x44;
            // Must run upward: each byte is XORed with its already unmasked predecessor and then
            // the key, so byte i depends on the result for byte i-1.
            for (int i = 1; i < bt.length; i++) {
                bt[i] ^= bt[i - 1];
                bt[i] ^= b;
            }
            // Bytes become text in the charset named by the literal; an unknown charset name
            // throws and is handled below.
            return new String(bt, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    public final String toString() {
        // Each recorded method name becomes a JSON key holding its ids; key order follows the
        // HashMap, not the order of recordUsage calls.
        JSONObject calls = new JSONObject(this.callsByName);
        return calls.toString();
    }

    public final void clearUsage() {
        // Drops all recorded names and ids; the static registry is unaffected.
        this.callsByName.clear();
    }

    public final void recordUsage(String methodName, int apiId) {
        // For a known name the id joins its existing set, where a repeat is ignored; the null
        // check covers a key mapped to null, which this method never stores itself.
        if (this.callsByName.containsKey(methodName)) {
            Set callsForApi = (Set) this.callsByName.get(methodName);
            if (callsForApi != null) {
                callsForApi.add(Integer.valueOf(apiId));
            }

        } else {
            // The first id for a new name starts a fresh set; for example, recordUsage("a", 5),
            // then ("a", 5), then ("a", 7) leaves "a" mapped to the ids 5 and 7.
            HashSet callsForApi = new HashSet();
            callsForApi.add(Integer.valueOf(apiId));
            this.callsByName.put(methodName, callsForApi);
        }
    }

}
