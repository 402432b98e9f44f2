/*
 * Forwards each provider result to DataCollector.collectProbe, together with the collector given
 * at construction.
 */
package cn.zenbedex.android.collector;

import cn.zenbedex.android.device.probe.DeviceIdProvider;
import cn.zenbedex.android.device.probe.ResultCallback;

/**
 * 获取信息结果包装类
 */
final class InfoListenerAdapter implements ResultCallback {
	private DataCollector collector;
	InfoListenerAdapter(DataCollector collector) {
		this.collector = collector;
	}

	@Override
	public final void onResult(DeviceIdProvider info) {
		DataCollector.collectProbe(collector, info);
	}
}
