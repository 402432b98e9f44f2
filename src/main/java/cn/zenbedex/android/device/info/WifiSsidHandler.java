package cn.zenbedex.android.device.info;

import android.net.wifi.WifiInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class WifiSsidHandler implements InvokeHandler {
   private WifiInfo wifiInfo;

   @Override
   public final Object invoke() {
      return this.wifiInfo.getSSID();
   }

   WifiSsidHandler(WifiInfo wifiInfo) {
      this.wifiInfo = wifiInfo;
   }
}
