/*
 * Receives a finished device-id probe so its values can be read.
 */
package cn.zenbedex.android.device.probe;

public interface ResultCallback {
    void onResult(DeviceIdProvider info);
}
