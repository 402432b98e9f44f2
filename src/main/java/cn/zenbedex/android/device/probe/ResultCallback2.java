package cn.zenbedex.android.device.probe;

public interface ResultCallback2 {
    void onResult(DeviceIdProvider info);
}
