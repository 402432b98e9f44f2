/*
 * Routes dynamic-proxy calls onto a TDRiskCaptchaCallback. invoke compares each called method's
 * name with strings built by decode, answers three names from the proxy object itself, and
 * forwards the rest to the wrapped callback. After a forwarded success or failure, it clears the
 * shared CaptchaLauncher.captchaStarted flag.
 */
package cn.zenbedex.mobrisk.callback;

import cn.zenbedex.mobrisk.TDRiskCaptchaCallback;
import cn.zenbedex.mobrisk.bridge.CaptchaLauncher;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class CaptchaCallbackHandler implements InvocationHandler {
    /**
     * The target of forwarded calls. When it is null, every name past the first three returns null
     * with no effect.
     */
    TDRiskCaptchaCallback callback;

    public CaptchaCallbackHandler(TDRiskCaptchaCallback callback) {
        this.callback = callback;
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from i.
    private static String decode(String str, int i) {
        // Each pair of hex characters becomes one byte. The first byte is XORed with 28, and each
        // later byte is XORed with the byte decoded before it and with (i ^ 11), so each output
        // byte depends on all earlier ones. Any exception prints its stack trace and returns an
        // empty string.
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) ("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4));
            }
            byte b = (byte) (i ^ 11);
            bArr[0] = (byte) (bArr[0] ^ 28);
            byte b2 = bArr[0];
            for (int i4 = 1; i4 < length; i4++) {
                byte b3 = bArr[i4];
                bArr[i4] = (byte) (b2 ^ b3 ^ b);
                b2 = bArr[i4];
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The first three name checks run before the null-callback check, so they are answered
        // even without a callback.
        if (method.getName().equals(decode("", 109))) {
            return proxy.getClass().toString();
        }
        if (method.getName().equals(decode("", 68))) {
            return Integer.valueOf(proxy.getClass().hashCode());
        }
        if (method.getName().equals(decode("", 88))) {
            // This compares identity: it is true only when the first argument is this same proxy,
            // and a null args array gives false.
            return Boolean.valueOf(args != null && proxy == args[0]);
        } else if (this.callback == null) {
            return null;
        } else {
            if (method.getName().equals(decode("", 41))) {
                this.callback.onReady();
            } else if (method.getName().equals(decode("", 100)) && args.length == 1) {
                this.callback.onSuccess(String.valueOf(args[0]));
                CaptchaLauncher.captchaStarted = false;
            } else if (method.getName().equals(decode("", 14)) && args.length == 2) {
                // args[0] is cast to Integer, so any other type throws ClassCastException before
                // onFailed runs or the flag is cleared.
                this.callback.onFailed((Integer) args[0], String.valueOf(args[1]));
                CaptchaLauncher.captchaStarted = false;
            }
            // Forwarded calls are treated as void and always return null.
            return null;
        }
    }
}
