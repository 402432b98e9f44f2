package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class WifiInfoProvider implements ThrowingSupplier {
   private final Context context;
   private final WifiManager wifiManager;

   @Override
   public final Object get() throws Throwable {
      return DeviceInfo2.getWifiInfo(this.context, this.wifiManager);
   }

   private WifiInfoProvider(Context context, WifiManager wifiManager) {
      this.context = context;
      this.wifiManager = wifiManager;
   }

   static WifiInfoProvider create(Context context, WifiManager manager) {
      return new WifiInfoProvider(context, manager);
   }
}
