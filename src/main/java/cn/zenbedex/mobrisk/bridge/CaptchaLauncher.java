/*
 * Starts a captcha screen through reflection. startCaptcha creates a controller from a class
 * looked up by name and copies each TDRiskOption setting into it with reflective calls. It wraps
 * the caller's TDRiskCaptchaCallback in a dynamic proxy backed by CaptchaCallbackHandler, asks the
 * controller for a config, and passes the activity, config and proxy to a static factory that
 * returns a view. setCountry then applies a region-dependent value to that view before it is
 * shown. The static flag and timestamp are shared by all calls and suppress repeated launches.
 */
package cn.zenbedex.mobrisk.bridge;

import static cn.zenbedex.mobrisk.reflect.ReflectUtils.invokeMethodByClassNameVarargs;
import static cn.zenbedex.mobrisk.reflect.ReflectUtils.invokeMethodVarargs;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.zenbedex.mobrisk.TDRiskCaptchaCallback;
import cn.zenbedex.mobrisk.TDRiskOption;
import cn.zenbedex.mobrisk.callback.CaptchaCallbackHandler;

import java.lang.reflect.Proxy;

public class CaptchaLauncher {

    /**
     * Every class and method name used below comes from here. Each pair of characters becomes one
     * byte, its high and low nibbles taken from each character's position in a lookup alphabet.
     * The first byte is XORed with a fixed constant, and each later byte with the previous decoded
     * byte and a key-derived byte, so bytes must be decoded strictly in order.
     */
    private static String decodeString(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte keyByte = (byte) (key ^ 0x3C);
            byte temp = (byte) (bytes[0] ^ 0x69);
            bytes[0] = temp;
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (temp ^ bytes[i] ^ keyByte);
                temp = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception ignored) {
            // Any exception is printed and turned into the empty result below, so callers never
            // see it thrown.
            ignored.printStackTrace();
        }
        return "";
    }

    /**
     * Set to true only after the final show call returns without throwing, and never reset in this
     * class.
     */
    public static boolean captchaStarted = false;
    private static long lastCaptchaLaunchTime = 0L;

    public static void startCaptcha(Activity activity, final TDRiskOption option, final TDRiskCaptchaCallback callback) {
        final long time = SystemClock.elapsedRealtime();
        // The throttle only applies once a launch has succeeded: with captchaStarted true, a call
        // 600 ms after the previous attempt returns here, while one 1500 ms after goes on.
        if (captchaStarted && time - lastCaptchaLaunchTime <= 1000) return;
        // The timestamp is stored before the try block, so a failed attempt also restarts the
        // one-second window.
        lastCaptchaLaunchTime = SystemClock.elapsedRealtime();

        try {
            Class controllerClass = Class.forName(decodeString("", 14));
            Object controller = controllerClass.newInstance();
            invokeMethodVarargs(controllerClass, controller, decodeString("", 109), option.getPartnerCode());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 109), option.getAppName());

            // language
            String language = option.getLanguage();
            // Only a purely numeric language above zero is passed, as an int: "3" becomes 3, while
            // "0" and "en" are skipped. The liveness launcher accepts the opposite form.
            if (!TextUtils.isEmpty(language) && TextUtils.isDigitsOnly(language)) {
                int val = Integer.parseInt(language);
                if (val > 0) {
                    invokeMethodVarargs(controllerClass, controller, decodeString("", 35), val);
                }
            }

            invokeMethodVarargs(controllerClass, controller, decodeString("", 89), option.getOpenLog());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 21), option.getNoFMDevice());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 14), option.getNeedSeqid());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 20), option.getTapToClose());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 16), option.getHideLoadHud());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 69), option.getHideWebCloseButton());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 102), option.getSkipCaptcha());
            invokeMethodVarargs(controllerClass, controller, decodeString("", 52), option.getMfaId());

            Class sdkClass = Class.forName(decodeString("", 119));
            Class callbackItf = Class.forName(decodeString("", 94));
            // The proxy is defined in the SDK class's loader so the callback interface resolves
            // against the same classes the SDK uses.
            Object callbackProxy = Proxy.newProxyInstance(
                    sdkClass.getClassLoader(), new Class<?>[]{callbackItf},
                    new CaptchaCallbackHandler(callback));

            // The config is taken only after every setter above has run, so settings applied after
            // this line would not reach it.
            Object config = invokeMethodVarargs(controllerClass, controller, decodeString("", 71));
            Object captchaView = invokeMethodVarargs(sdkClass, null, decodeString("", 115), activity, config, callbackProxy);

            // A null country makes setCountry throw, which lands in the catch below.
            setCountry(captchaView, option.getCountry());

            invokeMethodVarargs(sdkClass, captchaView, decodeString("", 93));
            captchaStarted = true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            // On any failure the callback, if one is given, gets code -1 and the exception text.
            // captchaStarted keeps its previous value.
            if (callback != null) {
                callback.onFailed(-1, ignored.toString());
            }
        }
    }

    /**
     * The region is compared exactly against three decoded values, with the first match winning.
     * Any other region falls to the last branch, so some class name and value pair is always
     * chosen.
     */
    private static void setCountry(Object captchaView, String region) {
        String className;
        String countryValue;
        if (region.equals(decodeString("", 70))) {
            className = decodeString("", 106);
            countryValue = decodeString("", 64);
        } else if (region.equals(decodeString("", 27))) {
            className = decodeString("", 74);
            countryValue = decodeString("", 11);
        } else if (region.equals(decodeString("", 74))) {
            className = decodeString("", 21);
            countryValue = decodeString("", 99);
        } else {
            className = decodeString("", 58);
            countryValue = decodeString("", 19);
        }
        // Passes the chosen value, the class name and the constant 1 to a method looked up on a
        // class found by name, targeting the captcha view.
        invokeMethodByClassNameVarargs(decodeString("", 23), captchaView, decodeString("", 59), countryValue, className, 1);
    }
}
