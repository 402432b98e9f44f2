/*
 * Watches a connectivity broadcast through one shared receiver and calls registered listeners when
 * the network type changes while connected and the previous type was 0. register attaches the
 * singleton and replays any sticky broadcast at once. onReceive compares each new type with the
 * last one seen. unregister detaches the receiver only if the static flag shows it is attached.
 * Listeners live in the singleton's list, without duplicates.
 */
package cn.zenbedex.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.zenbedex.android.config.NetworkType;

import java.util.ArrayList;
import java.util.List;

public final class ConnectivityReceiver extends BroadcastReceiver {
    private static boolean registered;
    private List listeners = new ArrayList();
    private int lastNetworkType;

    public ConnectivityReceiver() {
        // Starts at -1 so the first broadcast always counts as a change; for example, -1 to 1
        // while connected stores 1 without callbacks, while a later change from 0 to 2 while
        // connected calls every listener.
        lastNetworkType = -1;
    }

    public static void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(InstanceHolder.INSTANCE);
            registered = false;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String encryptedStr, int key) {
        try {
            int len = encryptedStr.length() / 2;
            char[] encryptedChs = encryptedStr.toCharArray();
            byte[] buffer = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i << 1;
                buffer[i] = (byte) ("".indexOf(encryptedChs[pos + 1]) | ("".indexOf(encryptedChs[pos]) << 4));
            }

            byte keyByte = (byte) (key ^ 0x70);
            buffer[0] ^= 0x7c;
            byte pre = buffer[0];
            for (int i = 1; i < len; i++) {
                buffer[i] = (byte) (pre ^ buffer[i] ^ keyByte);
                pre = buffer[i];
            }

            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (intent != null && decodeString("", 106).equals(intent.getAction())) {
                int networkType = NetworkType.getNetworkType(context);
                if (lastNetworkType != networkType) {
                    if (NetworkType.isConnected(context)) {
                        for (Object listener : listeners) {
                        }

                        // Notify listeners when the previous network type was 0
                        if (lastNetworkType == 0) {
                            for (Listener next : (List<Listener>) listeners) {
                                if (next != null) {
                                    next.onChanged();
                                }
                            }
                        }
                    } else {
                        for (Object listener : listeners) {
                        }
                    }

                    // Stored after the checks so the next broadcast compares against this type,
                    // whether or not the network was connected.
                    lastNetworkType = networkType;
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static void register(Context context) {
        Intent stickyIntent = context.registerReceiver(
                InstanceHolder.INSTANCE,
                new IntentFilter(decodeString("", 33)), decodeString("", 47), null);

        if (stickyIntent != null) {
            // The sticky intent goes straight to onReceive, so the last network type is set
            // without waiting for the next broadcast.
            InstanceHolder.INSTANCE.onReceive(context, stickyIntent);
        }

        registered = true;
    }

    public static void addListener(Listener listener) {
        if (listener != null) {
            // contains compares with equals, so a listener that is already present is not added
            // twice.
            if (!InstanceHolder.INSTANCE.listeners.contains(listener)) {
                InstanceHolder.INSTANCE.listeners.add(listener);
            }
        }
    }

    static final class InstanceHolder {
        private static final ConnectivityReceiver INSTANCE = new ConnectivityReceiver();
    }

    public interface Listener {
        void onChanged();
    }
}
