/*
 * Adapts proxy calls to a TDRiskLivenessCallback. Three decoded names are answered from the proxy
 * itself. Once a callback is present, a one-argument call goes to onSuccess and a three-argument
 * call goes to onError, with every argument turned into text.
 */
package cn.zenbedex.mobrisk.callback;

import cn.zenbedex.mobrisk.TDRiskLivenessCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class LivenessCallbackHandler implements InvocationHandler {
    /**
     * May be null. invoke then returns null for every name except the first three.
     */
    TDRiskLivenessCallback callback;

    public LivenessCallbackHandler(TDRiskLivenessCallback callback) {
        this.callback = callback;
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from i.
    private static String decode(String str, int i) {
        // This uses the same chained-XOR hex decoding as the sibling handlers, with first-byte
        // mask 40 and running key (i ^ 20). Errors print a stack trace and return an empty string.
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) ("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4));
            }
            byte b = (byte) (i ^ 20);
            bArr[0] = (byte) (bArr[0] ^ 40);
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
        if (method.getName().equals(decode("", 16))) {
            return proxy.getClass().toString();
        }
        if (method.getName().equals(decode("", 34))) {
            return Integer.valueOf(proxy.getClass().hashCode());
        }
        if (method.getName().equals(decode("", 123))) {
            // True only if the first argument is the same proxy instance; a null args array gives
            // false.
            return Boolean.valueOf(args != null && proxy == args[0]);
        } else if (this.callback == null) {
            return null;
        } else {
            // The arity check must match too, so the same name called with another argument count
            // is ignored.
            if (method.getName().equals(decode("", 42)) && args.length == 1) {
                this.callback.onSuccess(String.valueOf(args[0]));
            } else if (method.getName().equals(decode("", 52)) && args.length == 3) {
                // String.valueOf turns a null argument into the text "null" rather than passing
                // null to onError.
                this.callback.onError(String.valueOf(args[0]), String.valueOf(args[1]), String.valueOf(args[2]));
            }
            return null;
        }
    }
}
