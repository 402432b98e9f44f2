package com.weltafen.singa.buildnew.main;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.beans.channel.SubmitAppListRequest;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.loan.loan.LoanModel;
import com.weltafen.singa.howard.common.define.ShareContentDefine;
import com.weltafen.singa.howard.common.utils.ShareContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 已安装应用列表：首页预先收集，提交借款时在开关打开时上报
 */
public class AppListData {

    private static final AppListData instance = new AppListData();
    private volatile List<SubmitAppListRequest.AppInfo> mAppList;

    public static AppListData getInstance() {
        return instance;
    }

    public void getAppList(Activity activity) {
        final Context context = activity != null ? activity.getApplicationContext() : SingaApplication.getInstance();
        new Thread(new Runnable() {
            @Override
            public void run() {
                mAppList = collect(context);
            }
        }).start();
    }

    public void submitAppListData() {
        if (!"1".equals(ShareContentUtil.INSTANCE.get(ShareContentDefine.applist_switch, ""))) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<SubmitAppListRequest.AppInfo> list = mAppList;
                if (list == null) {
                    list = collect(SingaApplication.getInstance());
                    mAppList = list;
                }
                SubmitAppListRequest request = new SubmitAppListRequest();
                request.app_list = list;
                new LoanModel().submitAppList(request, new ApiSubscriber() {
                    @Override
                    public void onInit() {
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
            }
        }).start();
    }

    private static List<SubmitAppListRequest.AppInfo> collect(Context context) {
        List<SubmitAppListRequest.AppInfo> result = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            SubmitAppListRequest.AppInfo app = new SubmitAppListRequest.AppInfo();
            app.package_name = info.packageName;
            app.version_name = info.versionName;
            app.first_install_time = info.firstInstallTime;
            app.last_update_time = info.lastUpdateTime;
            app.app_name = info.applicationInfo != null ? String.valueOf(info.applicationInfo.loadLabel(pm)) : info.packageName;
            result.add(app);
        }
        return result;
    }
}
