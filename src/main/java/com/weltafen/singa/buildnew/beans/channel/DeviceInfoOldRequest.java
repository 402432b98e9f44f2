package com.weltafen.singa.buildnew.beans.channel;

/**
 * Device facts uploaded by LoanModel.uploadDeviceInfo, read from SingaApplication.getDeviceInfo JSON.
 */
public class DeviceInfoOldRequest {
    public String gaid;
    public String brand;
    public String model;
    public String os_version;
    public String app_version;
    public int screen_width;
    public int screen_height;
}
