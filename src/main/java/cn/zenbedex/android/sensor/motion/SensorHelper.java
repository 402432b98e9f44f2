package cn.zenbedex.android.sensor.motion;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import cn.zenbedex.android.device.info.SensorCollector;
import android.os.Build;

import java.util.List;

public final class SensorHelper {

    private static SensorCollector sensorListener = null;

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
            byte key = (byte) ((seed ^ 0x3a) & 0xFF);
            mask[0] = (byte) (mask[0] ^ 0x5b);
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

    public static void registerSensors(SensorManager sensorManager) {
        SensorCollector.reset();
        sensorListener = new SensorCollector();
        if (sensorManager == null) {
            return;
        }
        int sensorDelay = Build.VERSION.SDK_INT > Build.VERSION_CODES.R ? SensorManager.SENSOR_DELAY_NORMAL : SensorManager.SENSOR_DELAY_FASTEST;
        try {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                sensorManager.registerListener(sensorListener, accelerometer, sensorDelay);
            }
            Sensor gravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
            if (gravity != null) {
                sensorManager.registerListener(sensorListener, gravity, sensorDelay);
            }
            Sensor light = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (light != null) {
                sensorManager.registerListener(sensorListener, light, sensorDelay);
            }
            Sensor magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (magneticField != null) {
                sensorManager.registerListener(sensorListener, magneticField, sensorDelay);
            }
            Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            if (gyroscope != null) {
                sensorManager.registerListener(sensorListener, gyroscope, sensorDelay);
            }
            Sensor orientation = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            if (orientation != null) {
                sensorManager.registerListener(sensorListener, orientation, sensorDelay);
            }
        } catch (Exception exception) {
        }
    }

    public static void unregisterSensors(SensorManager sensorManager) {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    public static String getProximityData() {
        String proximityData = decryptString("", 33);
        if (sensorListener != null) {
            proximityData = SensorCollector.getProximityData();
        }
        return proximityData;
    }

    public static List getSensorList(SensorManager sensorManager) {
        return sensorManager.getSensorList(Sensor.TYPE_ALL);
    }

    public static String getGyroscopeData() {
        String gyroscopeData = decryptString("", 32);
        if (sensorListener != null) {
            gyroscopeData = SensorCollector.getGyroscopeData();
        }
        return gyroscopeData;
    }

    public static String getStepData() {
        String stepData = decryptString("", 122);
        if (sensorListener != null) {
            stepData = SensorCollector.getStepData();
        }
        return stepData;
    }

    public static String getLightData() {
        String lightData = decryptString("", 2);
        if (sensorListener != null) {
            lightData = SensorCollector.getLightData();
        }
        return lightData;
    }

    public static String getMagneticData() {
        String magneticData = decryptString("", 72);
        if (sensorListener != null) {
            magneticData = SensorCollector.getMagneticData();
        }
        return magneticData;
    }
}
