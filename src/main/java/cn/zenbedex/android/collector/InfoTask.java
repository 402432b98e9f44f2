package cn.zenbedex.android.collector;

import cn.zenbedex.android.device.probe.DeviceIdProvider;

/**
 * 执行时把 DataCollector 的 executor 交给 DeviceIdProvider
 */
final class InfoTask implements Runnable {
	private DataCollector collector;
	private DeviceIdProvider value;

	InfoTask(DataCollector collector, DeviceIdProvider value) {
		this.collector = collector;
		this.value = value;
	}

	@Override
	public final void run() {
		value.setExecutor(collector.executor);
	}
}
