package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.concurrent.ThrowingSupplier;

final class ContextInfoProvider implements ThrowingSupplier {
   private final Context context;

   private ContextInfoProvider(Context context) {
      this.context = context;
   }

   static ContextInfoProvider create(Context context) {
      return new ContextInfoProvider(context);
   }

   @Override
   public final Object get() {
      return DeviceInfo2.getContextInfo(this.context);
   }
}
