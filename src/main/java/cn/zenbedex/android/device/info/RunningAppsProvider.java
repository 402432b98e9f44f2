package cn.zenbedex.android.device.info;

import android.app.ActivityManager;
import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class RunningAppsProvider implements ThrowingSupplier {
   private final Context context;
   private final ActivityManager activityManager;

   private RunningAppsProvider(Context context, ActivityManager activityManager) {
      this.context = context;
      this.activityManager = activityManager;
   }

   static RunningAppsProvider create(Context context, ActivityManager manager) {
      return new RunningAppsProvider(context, manager);
   }

   @Override
   public final Object get() {
      return DeviceInfo2.getRunningApps(this.context, this.activityManager);
   }
}
