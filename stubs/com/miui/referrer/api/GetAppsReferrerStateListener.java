// Stand-in for Xiaomi's GetApps install-referrer service (not served; a vendor store service that this host does not have).
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
