package com.weltafen.singa.buildnew.beans.channel;

import java.util.List;

/**
 * Body of the installed-app list upload (LoanModel.submitAppList), filled by AppListData.
 */
public class SubmitAppListRequest {
    public List<AppInfo> app_list;

    public static class AppInfo {
        public String app_name;
        public String package_name;
        public String version_name;
        public long first_install_time;
        public long last_update_time;
    }
}
