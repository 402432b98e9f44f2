/*
 * Exposes identifiers from a class that the constructor loads by name and instantiates, plus one
 * value built from native-backed string queries. The constructor leaves both fields null if
 * loading or instantiation throws. getDeviceId, getSerial and getToken each look up a differently
 * named method that takes a Context and invoke it on that instance with the inherited context.
 * They return null when there is no instance or the call throws. getSecureId joins four
 * AppEnvironment.queryJniString results with separators. setExecutor ignores the executor and
 * reports this object to the callback straight away.
 */
package cn.zenbedex.android.core.service;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

import cn.zenbedex.android.device.probe.BaseDeviceInfo;
import cn.zenbedex.android.device.probe.ResultCallback;
import cn.zenbedex.android.internal.core.AppEnvironment;

public final class DeviceIdProvider
  extends BaseDeviceInfo
{
  /**
   * Set by Class.forName in the constructor and stays null if that lookup fails; the getters find
   * their methods on it.
   */
  private Class serviceClass;
  /**
   * Created through the class's no-argument constructor; each reflective getter checks it first
   * and returns null when it is missing.
   */
  private Object instance;
  
  @Override
  public final String getSecureId()
  {
    String jniString1 = AppEnvironment.queryJniString(decode("", 1));
    String jniString2 = AppEnvironment.queryJniString(decode("", 112));
    String jniString3 = AppEnvironment.queryJniString(decode("", 1));
    // Returns null only when all three values are empty. If any one is present the result is still
    // built, and a null part would appear as the text "null" through string concatenation.
    if ((TextUtils.isEmpty(jniString3)) && (TextUtils.isEmpty(jniString2)) && (TextUtils.isEmpty(jniString1))) {
      return null;
    }
    // This fourth value is fetched only after the emptiness check and is itself never checked.
    String str = AppEnvironment.queryJniString(decode("", 77));
    // Part order is third value, separator, fourth value, separator, first value, separator,
    // second value.
    return jniString3 + decode("", 86) + str + decode("", 16) + jniString1 + decode("", 113) + jniString2;
  }
  
  public DeviceIdProvider(Context context, ResultCallback callback)
  {
    super(context, callback);
    try
    {
      this.serviceClass = Class.forName(decode("", 117));
      // Any Throwable is swallowed, including a missing class or a missing or inaccessible
      // no-argument constructor, so construction itself never fails.
      this.instance = this.serviceClass.newInstance();
    }
    catch (Throwable ignored) {}
  }
  
  // Decodes an obfuscated string constant.
  private static String decode(String paramString, int paramInt)
  {
    try
    {
      byte[] arrayOfByte1 = new byte[paramString.length() / 2];
      char[] arrayOfChar = paramString.toCharArray();
      for (int i = 0; i < arrayOfByte1.length; i++)
      {
        int j = "".indexOf(arrayOfChar[(i * 2)]) << 4;
        arrayOfByte1[i] = ((byte)(j | "".indexOf(arrayOfChar[(i * 2 + 1)])));
      }
      // The key byte comes from the int argument, so the same text decodes differently for
      // different arguments. Each later byte is also XORed with the previous decoded byte, so the
      // bytes must be processed in order.
      byte b1 = (byte)(paramInt ^ 0x4E);
      arrayOfByte1[0] ^= 0x6F;
      byte b2 = arrayOfByte1[0];
      for (int i = 1; i < arrayOfByte1.length; i++)
      {
        arrayOfByte1[i] = ((byte)(b2 ^ arrayOfByte1[i] ^ b1));
        b2 = arrayOfByte1[i];
      }
      return new String(arrayOfByte1, "");
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    return "";
  }
  
  @Override
  public final String getDeviceId()
  {
    if (this.instance == null) {
      return null;
    }
    try
    {
      // getDeclaredMethod finds only methods declared on that class itself, not inherited ones; a
      // missing method throws and becomes null.
      Method method = this.serviceClass.getDeclaredMethod(decode("", 16), new Class[] { Context.class });
      return (String)method.invoke(this.instance, new Object[] { this.context });
    }
    catch (Throwable ignored) {}
    return null;
  }
  
  @Override
  public final String getLog()
  {
    return decode("", 74);
    
  }
  
  @Override
  public final void setExecutor(ThreadPoolExecutor executor)
  {
    // Nothing is queued; the callback runs synchronously on the caller's thread.
    this.callback.onResult(this);
  }
  
  @Override
  public final boolean isSupported()
  {
    return (this.serviceClass != null) || (this.instance != null);
  }
  
  @Override
  public final String getSerial()
  {
    if (this.instance == null) {
      return null;
    }
    try
    {
      Method method = this.serviceClass.getDeclaredMethod(decode("", 107), new Class[] { Context.class });
      return (String)method.invoke(this.instance, new Object[] { this.context });
    }
    catch (Throwable ignored) {}
    return null;
  }
  
  @Override
  public final String getToken()
  {
    if (this.instance == null) {
      return null;
    }
    try
    {
      Method method = this.serviceClass.getDeclaredMethod(decode("", 123), new Class[] { Context.class });
      return (String)method.invoke(this.instance, new Object[] { this.context });
    }
    catch (Throwable ignored) {}
    return null;
  }
}
