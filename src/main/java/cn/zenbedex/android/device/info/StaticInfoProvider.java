package cn.zenbedex.android.device.info;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class StaticInfoProvider implements ThrowingSupplier {
   private StaticInfoProvider() {
   }

   public static StaticInfoProvider create() {
      return new StaticInfoProvider();
   }

   @Override
   public final Object get() {
      return DeviceInfo2.getStaticInfo();
   }
}
