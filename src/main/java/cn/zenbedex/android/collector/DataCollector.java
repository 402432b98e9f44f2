package cn.zenbedex.android.collector;

import android.content.Context;

import cn.zenbedex.android.device.probe.DeviceIdProvider;
import cn.zenbedex.android.core.service.ContentProviderChecker;
import cn.zenbedex.android.core.service.KeyguardDeviceInfo;
import cn.zenbedex.android.core.service.PackageIdProvider;
import cn.zenbedex.android.core.service.ComponentIdProvider;
import cn.zenbedex.android.core.service.SecondServiceClient;
import cn.zenbedex.android.core.service.IdentifierProvider;
import cn.zenbedex.android.core.service.InfoProvider;
import cn.zenbedex.android.core.service.PackageSignatureProvider;
import cn.zenbedex.android.core.service.ProviderChecker;
import cn.zenbedex.android.core.service.RemoteInfoProvider;
import cn.zenbedex.android.core.service.ServiceBinderProvider;
import cn.zenbedex.android.core.service.ServiceIdProvider;
import cn.zenbedex.android.core.service.ServiceIdentifierProvider;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DataCollector {
	
	private volatile static DataCollector instance;
	DataHolder holder;
	long startTime;
	
	final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0l, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());;
	
	static {
		decodeString("", 76);
		instance = null;
	}
	
	private DataCollector(){
	}
	
	public static DataCollector getInstance() {
        if (instance == null) {
          synchronized (DataCollector.class) {
            if (instance == null) {
            	instance = new DataCollector();
            }
          }
        }
        return instance;
    }
	
	/**
	 * 开始工作
	 */
	public final void start(Context context){
		try {
			startTime = System.currentTimeMillis();
			holder =  new DataHolder();
			InfoListenerAdapter infoListener = new InfoListenerAdapter(this);
			DeviceIdProvider[] probes = {
					new cn.zenbedex.android.core.service.DeviceIdProvider(context, infoListener),
					new ServiceIdProvider(context, infoListener),
					new IdentifierProvider(context, infoListener),
					new PackageSignatureProvider(context, infoListener),
					new InfoProvider(context, infoListener),
					new ServiceIdentifierProvider(context, infoListener),
					new ServiceBinderProvider(context, infoListener),
					new PackageIdProvider(context, infoListener), 
					new ProviderChecker(context, infoListener),
					new ContentProviderChecker(context, infoListener),
					new ComponentIdProvider(context, infoListener),
					new KeyguardDeviceInfo(context, infoListener),
					new RemoteInfoProvider(context, infoListener),
					new SecondServiceClient(context, infoListener)
			};
			for(DeviceIdProvider probe : probes){
				InfoTask task = new InfoTask(this, probe);
				executor.submit(task);
			}
		} catch (Exception e) {
		}
	}

	static void collectProbe(DataCollector collector, DeviceIdProvider probe) {
		long currentTime = System.currentTimeMillis();
		synchronized (DataCollector.class) {
			try {
				if (probe.isSuccess() || probe.getResult() != null) {
					collector.holder.addRecord(DeviceInfo2.fromInfo(probe, currentTime - collector.startTime));
				}
			} catch (Exception e) {
				// the stack trace is stored as the record instead of the probe result
				StringWriter writer = new StringWriter();
				PrintWriter printWriter = new PrintWriter(writer);
				e.printStackTrace(printWriter);
				printWriter.flush();
				DeviceInfo2 record = DeviceInfo2.create(writer.toString(), currentTime - collector.startTime);
				collector.holder.addRecord(record);
			}
		}
	}

	private static String decodeString(String src, final int key) {
		String res = "";
		try {
			int len = src.length() / 2;
			char[] chars = src.toCharArray();
			byte[] bytes = new byte[len];
			byte temp;

			for (int i = 0, k = 0; i < len; i++, k += 2) {
				byte high = (byte) ("".indexOf(chars[k]) << 4);
				byte low = (byte) "".indexOf(chars[k + 1]);
				bytes[i] = (byte) (high | low);
			}

			bytes[0] ^= 0x2b;
			temp = bytes[0];
			for (int i = 1; i < len; i++) {
				bytes[i] = (byte) (temp ^ bytes[i] ^ 8);
				temp = bytes[i];
			}
			res = new String(bytes, "");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return res;
	}

	public final DataHolder getHolder() {
		return holder;
	}
}
