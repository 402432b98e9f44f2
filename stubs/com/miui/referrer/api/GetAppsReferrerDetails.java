// Stand-in for Xiaomi's GetApps install-referrer service (not served; a vendor store service that this host does not have).
package com.miui.referrer.api;

public class GetAppsReferrerDetails {
    public String getInstallReferrer() { return ""; }
    public String getInstallVersion() { return ""; }
    public long getInstallBeginTimestampSeconds() { return 0; }
    public long getInstallBeginTimestampServerSeconds() { return 0; }
    public long getReferrerClickTimestampSeconds() { return 0; }
    public long getReferrerClickTimestampServerSeconds() { return 0; }
}
