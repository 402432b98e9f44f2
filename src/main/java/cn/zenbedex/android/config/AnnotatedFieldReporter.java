package cn.zenbedex.android.config;

import cn.zenbedex.android.core.annotation.ReportedField;
import cn.zenbedex.android.config2.ConfigHolder;
import cn.zenbedex.android.internal.config.Settings2;
import cn.zenbedex.android.shell.common.ShellCommon;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scan fields of ConfigHolder class by reflection and report the reported fields
 *
 */

public final class AnnotatedFieldReporter {

    private static final List primaryWhitelist;
    private static final List secondaryWhitelist;
    
    static {
        decodeString("", 14);
        decodeString("", 88);
        primaryWhitelist = Arrays.asList(new Integer[]{});
    }

    static {
        secondaryWhitelist = Arrays.asList(new Integer[]{});
    }

    // decodes a hex-encoded, XOR-chained string
    private static String decodeString(String encoded, int seed) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index << 1;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (seed ^ 0x11);
            bytes[0] ^= 0x63;
            byte prev = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (prev ^ bytes[index] ^ key);
                prev = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Scan fields of ConfigHolder, then report value of the annotated field according to specified
     * name of current holder.
     * Also report deviceData when the name does not match.
     */
    public static void reportFields(ConfigHolder configHolder, String configName, List flavors) throws IllegalAccessException {
        // init whitelist
        Set whitelist = new HashSet();
        if(Settings2.buildFlavor == 1){
            whitelist.addAll(primaryWhitelist);
            whitelist.addAll(secondaryWhitelist);
        }else{
            whitelist.addAll(primaryWhitelist);
        }
        HelperJNI.vvuuvuvuvuvuuu(35, new Object[0]);
        boolean isPrimary = decodeString("", 57).equals(configName);
        Long ls = null;
        long brwv = 0L;
        long rwv = 0L;

        // scan annotated fields, report wanted values
        Field[] fields = configHolder.getClass().getDeclaredFields();
        for (Field field : fields) {
            // filter fields
            if (!field.isAnnotationPresent(ReportedField.class)) {
                continue;
            }
            field.setAccessible(true);

            // filter annotation number
            int annId = 0;
            ReportedField ann = field.getAnnotation(ReportedField.class);
            if (ann != null) {
                annId = ann.value();
            }
            if (annId < 0) {
                continue;
            }

            // filter invalid value
            ConfigHolder.ConfigValue configValue = (ConfigHolder.ConfigValue) field.get(configHolder);
            if (configValue == null) {
                continue;
            }
            
            // copy the value before reporting
            ConfigHolder.ConfigValue reportValue = ConfigHolder.ConfigValue.copyOf(configValue);
            
            // check 'brwv' and 'rwv' first
            if(annId == 51 && reportValue.value instanceof Long){
                brwv = (Long) reportValue.value;
                ls = (Long) reportValue.value;
                continue;
            }
            if(annId == 42 && reportValue.value instanceof Long){
                rwv = (Long) reportValue.value;
            }
            if(reportValue.value != null && !"".equals(reportValue.value) && !decodeString("", 64).equals(reportValue.value) && !decodeString("", 56).equals(reportValue.value) && reportValue.valid == true ){
                // common fields: always reported when not primary, else only when not in whitelist
                if (!isPrimary) {
                    HelperJNI.vvuuvuvuvuvuuu(36, new Object[0]);
                } else if (!whitelist.contains(annId)) {
                    HelperJNI.vvuuvuvuvuvuuu(36, new Object[0]);
                }
            }
        }

        if (rwv != 0L && ls != null) {
            HelperJNI.vvuuvuvuvuvuuu(36, new Object[0]);            
        }
        
        // report deviceData when it's not primary situation only
        if (!isPrimary) {
        	String deviceData = ShellCommon.getDeviceData();
        	if (!StringUtils.isEmpty(deviceData)) {
                if(!decodeString("", 76).equals(deviceData)) {
                	JSONObject uDeviceData = new JSONObject();
                	try {
                		uDeviceData.put(decodeString("", 34), deviceData);
                    } catch (JSONException ignore) {
                        // ignored
                    }

                	// report deviceData
                	ConfigHolder.ConfigValue configValue = new ConfigHolder.ConfigValue();
                	configValue.valid = true;
                	configValue.type = 2;
                	configValue.value = uDeviceData.toString();
                	HelperJNI.vvuuvuvuvuvuuu(36, new Object[0]);
                }
            }
        }
    }
}
