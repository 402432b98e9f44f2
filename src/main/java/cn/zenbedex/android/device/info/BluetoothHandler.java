/*
 * Returns the default Bluetooth adapter on each invoke. Android gives null when the device has no
 * Bluetooth.
 */
package cn.zenbedex.android.device.info;

import android.bluetooth.BluetoothAdapter;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class BluetoothHandler implements InvokeHandler {
    @Override
    public final Object invoke() {
        return BluetoothAdapter.getDefaultAdapter();
    }
}
