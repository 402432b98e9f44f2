/*
 * When run, it passes the collector's executor to the probe, reading the executor field at run
 * time rather than at construction.
 */
package cn.zenbedex.android.collector;

import cn.zenbedex.android.device.probe.DeviceIdProvider;

/**
 * 执行时把 DataCollector 的 executor 交给 DeviceIdProvider
 */
final class InfoTask implements Runnable {
	private DataCollector collector;
	private DeviceIdProvider probe;

	InfoTask(DataCollector collector, DeviceIdProvider probe) {
		this.collector = collector;
		this.probe = probe;
	}

	@Override
	public final void run() {
		probe.setExecutor(collector.executor);
	}
}
