/*
 * Settles on one device key by reading encrypted copies from a preference entry and from the head
 * of a file in the app's files directory, decrypting both, and letting the most frequent value
 * win. When no copy is usable, native call 2 supplies a fresh key. A background DeviceIdTask then
 * encrypts the chosen key and writes it to a preference entry, a file and, when enabled, native
 * code. Each getDeviceId call rebuilds the static flags and summary, so getFlags and getSummary
 * describe only the latest call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.config.FileUtils;
import cn.zenbedex.android.config.StorageMigrator;
import cn.zenbedex.android.config.StringUtils;
import cn.zenbedex.android.crypto.CryptoUtils;
import cn.zenbedex.android.internal.config.Settings2;
import cn.zenbedex.android.internal.core.PreferenceStore;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.ShellCommon;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * deviceId 获取.
 */
public final class DeviceIdProvider {

    /**
     * Bits 1-3 mark a missing stored copy in slots 1-3, and bits 5-7 mark a failed decrypt of
     * slots 1-3. Bit 9 (0x200) marks a preference copy that disagrees with the chosen key, and bit
     * 10 (0x400) a file copy that disagrees. For example, a missing native copy plus an
     * undecryptable file copy gives 8 | 64 = 72.
     */
    private static
    int flags;

    /**
     * Built by the last getDeviceId call from the decrypted preference and file copies, plus the
     * decrypted native copy when there is one; it is null until the first call.
     */
    private static
    String summary;


    /**
     * Holds meaningful bits only after getDeviceId has reset and filled them.
     */
    static int getFlags() {
        return flags;
    }

    /**
     * 获取deviceId.
     *
     * @param context 上下文参数
     * @return 返回字符串
     */
    public static String getDeviceId(Context context) {
        String result = null;
        flags = 0;
        final String[] fps = new String[4];
        final String[] encryptedFps = new String[4];
        StringBuilder sum = new StringBuilder();

        // StorageMigrator is run on the old file path and a preference key before any copy is read
        // below.
        String fpStoreName = decodeString("", 13);
        File fileCheckOld = new File(context.getFilesDir().getAbsolutePath(), fpStoreName);
        StorageMigrator.copyFileIfNeeded(context,
                fileCheckOld.getAbsolutePath(), decodeString("", 73));
        String prefKey = decodeString("", 22);
        StorageMigrator.migrateFileEntry(context, prefKey);

        encryptedFps[0] = "";
        // An empty preference value is treated the same as an absent one.
        String prefFp1 = PreferenceStore.getString(context, StorageMigrator.appendSignature(decodeString("", 119)), "");
        if (!"".equals(prefFp1)) {
            encryptedFps[1] = prefFp1;
        } else {
            encryptedFps[1] = null;
        }

        // Slot 2 comes from a file head, while slot 3 is read from native code only when that
        // store is enabled.
        encryptedFps[2] = readHead(context);
        if (Settings2.nativeFpEnabled) {
            encryptedFps[3] = getNativeValue();
        } else {
            encryptedFps[3] = null;
        }

        // mark every missing stored value with its own bit
        for (int i = 1; i < encryptedFps.length; i++) {
            String enc = encryptedFps[i];
            // Slot 0 is skipped, so bit 0 is never set.
            if (enc == null || enc.length() == 0)
                flags |= 1 << i;
        }

        String overallKey;
        // Only the preference and file copies are decrypted here. Slots 0 and 3 stay null, so the
        // native copy never takes part in choosing the key.
        fps[0] = null;
        fps[1] = decryptWithKey(1, encryptedFps[1]);
        fps[2] = decryptWithKey(2, encryptedFps[2]);
        fps[3] = null;

        // With no usable copy, native call 2 generates the key that the background task then
        // stores.
        if (StringUtils.isAllEmpty(fps)) {
            overallKey = (String) HelperJNI.vvuuvuvuvuvuuu(2, new Object[]{});

            // The stores are written on a separate thread, so they may not yet hold the key when
            // this method returns.
            Thread t = new Thread(new DeviceIdTask(context, overallKey));
            t.setName(decodeString("", 76));
            t.start();
            sum.append(decodeString("", 105));
        } else {
            Map<String, Integer> collection = new HashMap<String, Integer>();
            // Counts each distinct decrypted value. A preference copy A and a file copy A give
            // {A=2}, while A and B give {A=1, B=1}.
            for (int i = 0; i < fps.length; i++) {
                final String fpEuncrypted = fps[i];
                if (!TextUtils.isEmpty(fpEuncrypted)) {
                    // Values equal to this decoded marker are left out of the count.
                    if (decodeString("", 98).equals(fpEuncrypted))
                        continue;
                    if (collection.containsKey(fpEuncrypted))
                        collection.put(fpEuncrypted, collection.get(fpEuncrypted) + 1);
                    else
                        collection.put(fpEuncrypted, 1);
                }
            }

            // the most frequent value comes first; with none left, a new key is made as when nothing is stored
            TreeMap<String, Integer> sorted_map = new TreeMap<String, Integer>(new CountComparator(collection));
            sorted_map.putAll(collection);
            overallKey = sorted_map.isEmpty() ? (String) HelperJNI.vvuuvuvuvuvuuu(2, new Object[]{}) : sorted_map.firstKey();

            Thread t = new Thread(new DeviceIdTask(context, overallKey));
            t.setName(decodeString("", 16));

            t.start();
            if (fps[1] != null && !fps[1].equals(overallKey))
                flags |= 0x2 << 8;
            if (fps[2] != null && !fps[2].equals(overallKey))
                flags |= 0x2 << 9;

            // The summary is the preference value, a decoded separator, then the file value; an
            // empty side leaves just the separator.
            if (!TextUtils.isEmpty(fps[1]))
                sum.append(fps[1]);
            sum.append(decodeString("", 57));
            if (!TextUtils.isEmpty(fps[2]))
                sum.append(fps[2]);
        }

        // The native copy is decrypted only for the summary and never changes the returned key.
        if (Settings2.nativeFpEnabled)
            result = decryptWithKey(3, encryptedFps[3]);


        // 使用预留变量summary记录相关信息
        if (!TextUtils.isEmpty(result)) {
            sum.append(decodeString("", 67));
            sum.append(decodeString("", 76));
            sum.append(result);
        } else if (sum.toString().equals(decodeString("", 72)))
            sum.delete(0, sum.length());

        summary = sum.toString();

        // Returns the counted winner or the freshly generated key, never the native copy.
        return overallKey;
    }


    public static String getSummary() {
        return summary;
    }

    /**
     * Each write catches nothing on its own, so an exception in an earlier store skips the later
     * ones and is then swallowed.
     */
    static final class DeviceIdTask implements Runnable {
        private String key;
        private Context context;


        DeviceIdTask(Context context, String key) {
            this.key = key;
            this.context = context;
        }

        @Override
        public final void run() {
            String prefKey;
            try {
                prefKey = decodeString("", 87);
                PreferenceStore.putString(context,
                        StorageMigrator.appendSignature(prefKey),
                        encryptWithKey(1, key));
                persist(context, encryptWithKey(2, key));
                if (Settings2.nativeFpEnabled)
                    triggerNative(encryptWithKey(3, key));
            } catch (Exception e) {
                //ignore
            }
        }
    }

    // native call 69; the argument is not passed on
    private static synchronized
    void triggerNative(String key) {
        HelperJNI.vvuuvuvuvuvuuu(69, new Object[]{});
    }

    /**
     * Uses the key from native call 3. It returns null for null input, a null key, or any crypto
     * or charset exception.
     */
    private static String encryptWithKey(int index, String second) {
        if (second == null) {
            return null;
        }
        String key = (String) HelperJNI.vvuuvuvuvuvuuu(3, new Object[]{});
        if (key == null) {
            return null;
        }
        try {
            byte[] bret = CryptoUtils.encryptBytes(second.getBytes(decodeString("", 76)),
                    key.getBytes(decodeString("", 27)));
            return new String(bret, decodeString("", 52));
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Synchronized on the class together with persist, getNativeValue and triggerNative, so this
     * read cannot interleave with the background task's file or native writes.
     */
    private static synchronized String readHead(Context context) {
        File file = new File(context.getFilesDir().getAbsolutePath(),
                StorageMigrator.appendSignature(decodeString("", 13)));
        return FileUtils.readFileHead(file);
    }


    private static synchronized void persist(Context context, String value) {
        File file = new File(context.getFilesDir().getAbsolutePath(),
                StorageMigrator.appendSignature(decodeString("", 5)));
        FileUtils.writeFile(file, value);
    }

    /**
     * 获取本地fp.
     *
     * @return 返回字符串
     */
    private static synchronized String getNativeValue() {
        // A non-null native result is cast to String, so a result of any other type throws here.
        Object o = HelperJNI.vvuuvuvuvuvuuu(70, null);
        if (o != null) {
            return (String) o;
        }

        return null;
    }

    /**
     * A missing native key or empty input returns null without a flag. A decrypt or charset
     * failure is reported and sets bit index + 4, so index 2 sets 0x40.
     */
    private static String decryptWithKey(int index, String first) {
        String key = (String) HelperJNI.vvuuvuvuvuvuuu(3, new Object[]{});
        if (key == null) {
            return null;
        }
        if (TextUtils.isEmpty(first)) {
            return null;
        }
        try {
            byte[] bret = CryptoUtils.decryptBytes(first.getBytes(decodeString("", 43)),
                                            key.getBytes(decodeString("", 55)));
            return new String(bret, decodeString("", 89));
        } catch (Throwable e) {
            ShellCommon.report(ShellCommon.ErrorType.DECRYPT_ERROR, e.getMessage());
            flags |= 0x1 << (index + 4);
        }
        return null;
    }

    /**
     * Each pair of characters becomes one byte, the first character giving the high four bits
     * through its position in a lookup alphabet. The first byte is then XORed with 0x33, and every
     * later byte with the previous decoded byte and with prefix ^ 0x7b. Any exception is printed
     * and yields an empty string.
     */
    private static String decodeString(String key, int prefix){
        try{
            int len = key.length() / 2;
            char[] chars = key.toCharArray();
            byte[] buffer = new byte[len];

            // 先通过索引转回原字节并存储在buffer
            for (int i = 0; i < len; i++) {
                int value = "".indexOf(chars[(i << 1)]) << 4
                        | "".indexOf(chars[(i << 1) + 1]);

                buffer[i] = (byte) value;
            }

            // 解码buffer
            byte magic_number = (byte) (prefix ^ 0x7b);

            byte lastByte = (byte) (buffer[0] ^ 0x33);
            buffer[0] = lastByte;
            for (int i = 1; i < len; i++){
                lastByte = (byte) (lastByte ^ buffer[i] ^ magic_number);
                buffer[i] = lastByte;
            }

            // 获取字符串
            return new String(buffer, "");
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
