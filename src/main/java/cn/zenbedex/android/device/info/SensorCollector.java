package cn.zenbedex.android.device.info;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SensorCollector collects sensor information.
 **/
public final class SensorCollector implements SensorEventListener {

    private static final List gravityRecords = new CopyOnWriteArrayList();

    private static final List accelerationRecords = new CopyOnWriteArrayList();

    private static final List magneticRecords = new CopyOnWriteArrayList();

    private static final List gyroscopeRecords = new CopyOnWriteArrayList();

    private static final List orientationRecords = new CopyOnWriteArrayList();

    private static final List lightRecords = new CopyOnWriteArrayList();

    private final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);

    private final DecimalFormat formatter = new DecimalFormat(decodeString("", 123), symbols);

    private static long gravityLastTime;
    private static long accelerationLastTime;
    private static long magneticLastTime;
    private static long gyroscopeLastTime;
    private static long orientationLastTime;
    private static long lightLastTime;
    private static String decodeString(String s, int k) {
        try {
        int hash = s.length() / 2;
        char bc[] = s.toCharArray();
        byte c[] = new byte[hash];
        for(int i = 0;i < hash;i++){
            c[i] = (byte)(("".indexOf(bc[i * 2]) << 4) | "".indexOf(bc[i * 2 + 1]));
        }
        byte key = (byte)(k ^ 92);
        c[0] ^= 32;
        byte c_temp = c[0];

        for(int i = 1;i <hash;i++){
            c_temp = (byte)(c_temp ^ c[i] ^ key);
            c[i] =  c_temp;
        }
        return new String(c, "");
        } catch(Exception ex){
            ex.printStackTrace();
            return "";
        }
    }
    public static void reset() {
        gravityRecords.clear();
        accelerationRecords.clear();
        magneticRecords.clear();
        gyroscopeRecords.clear();
        orientationRecords.clear();
        lightRecords.clear();
    }

    public static String getProximityData() {
        return gravityRecords.toString();
    }

    public static String getGyroscopeData() {
        return gyroscopeRecords.toString();
    }

    public static String getStepData() {
        return accelerationRecords.toString();
    }

    public static String getLightData() {
        return lightRecords.toString();
    }

    public static String getMagneticData() {
        return magneticRecords.toString();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.values.length < 3 && event.sensor.getType() != Sensor.TYPE_LIGHT) {
            return;
        }
        try {
            final long currentTime = System.currentTimeMillis();
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    if ((currentTime - accelerationLastTime) > 40) {
                        final float x = event.values[0];
                        final float y = event.values[1];
                        final float z = event.values[2];
                        if (accelerationRecords.size() < 5) {
                            accelerationRecords.add(
                                decodeString("",60)
                                +formatter.format(x)
                                +decodeString("",94)
                                +formatter
                                        .format(y)
                                +decodeString("",8)
                                +formatter
                                        .format(z)
                                +decodeString("",30));
                        }
                        accelerationLastTime = System.currentTimeMillis();
                    }
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    if ((currentTime - magneticLastTime) > 80) {
                        final float x = event.values[0];
                        final float y = event.values[1];
                        final float z = event.values[2];
                        if (magneticRecords.size() < 5) {
                            magneticRecords.add(
                                decodeString("",72)
                        +formatter.format(x)
                                +decodeString("",11)
                        +formatter
                                        .format(y)
                                +decodeString("",26)
                        +formatter
                                        .format(z)
                                +decodeString("",31));
                        }
                        magneticLastTime = System.currentTimeMillis();
                    }
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    if ((currentTime - gyroscopeLastTime) > 80) {
                        final double x = event.values[0];
                        final double y = event.values[1];
                        final double z = event.values[2];
                        if (gyroscopeRecords.size() < 5) {
                            gyroscopeRecords.add(
                                    decodeString("",30)
                                            +formatter.format(x)
                                            +decodeString("",47)
                                            +formatter.format(y)
                                            +decodeString("",54)
                                            +formatter.format(z)
                                            +decodeString("",105)
                            );
                        }
                        gyroscopeLastTime = System.currentTimeMillis();
                    }
                    break;
                case Sensor.TYPE_ORIENTATION:
                    if ((currentTime - orientationLastTime) > 50) {
                        final double x = event.values[0];
                        final double y = event.values[1];
                        final double z = event.values[2];
                        if (orientationRecords.size() < 5) {
                            orientationRecords.add(
                                    decodeString("",52)
                            +formatter.format(x)
                                    +decodeString("",31)
                            +formatter
                                            .format(y)
                                    +decodeString("",63)
                            +formatter
                                            .format(z)
                                    +decodeString("",9)
                            );
                        }
                        orientationLastTime = System.currentTimeMillis();
                    }
                    break;
                case Sensor.TYPE_LIGHT:
                    if ((currentTime - lightLastTime) > 80) {
                        final int light = (int) event.values[0];
                        if (lightRecords.size() < 5) {
                            lightRecords.add(String.valueOf(light));
                        }
                        lightLastTime = System.currentTimeMillis();
                    }
                    break;
                case Sensor.TYPE_GRAVITY:
                    if ((currentTime - gravityLastTime) > 80) {
                        final double x = event.values[0];
                        final double y = event.values[1];
                        final double z = event.values[2];
                        if (gravityRecords.size() < 5) {
                            gravityRecords.add(
                                    decodeString("",123)
                                            +formatter.format(x)
                                            +decodeString("",37)
                                            +formatter
                                                    .format(y)
                                            +decodeString("",81)
                                            +formatter
                                                    .format(z)
                                            +decodeString("",37)
                            );
                        }
                        gravityLastTime = System.currentTimeMillis();
                    }
                    break;
                default:
            }
        } catch (Throwable t) {
        }
    }
}
