/*
 * Runs request tasks on a shared, lazily created thread pool. init must be called first; until
 * then execute silently discards requests and never invokes their callbacks. Each accepted request
 * becomes a RequestTask, which performs the HTTP call off the caller's thread.
 */
package com.telriren.liveness.cw.api.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RequestExecutor {
    private static ExecutorService executor = null;
    // 线程名称
    final static String threadName = decryptString("", 28);

    /**
     * Synchronized and guarded by the null check, so repeated calls keep the first pool.
     */
    public synchronized static void init() {
        if (executor == null) {
            // Because the queue is unbounded, the pool never grows past its 3 core threads;
            // further requests wait in the queue.
            executor = new ThreadPoolExecutor(3, 10, 8, TimeUnit.SECONDS,
                    new LinkedBlockingDeque<Runnable>(), new NamedThreadFactory());
        }
    }

    public static void execute(String url, String body, int timeout, Callback callback) {
        if (executor == null) {
            return;
        }
        RequestTask task = new RequestTask(url, body, callback, timeout);
        executor.submit(task);
    }

    /**
     * Same chained-XOR decoding as the sibling classes, with this class's own masks.
     */
    private static String decryptString(String msg, int key) {
        try {
            byte[] pub = new byte[msg.length() / 2];
            char[] data = msg.toCharArray();
            byte prev = 0;
            for (int i = 0; i < pub.length; ++i) {
                pub[i] = (byte) (("".indexOf(data[i * 2]) << 4)
                        | "".indexOf(data[i * 2 + 1]));
            }
            byte num = (byte) (0x13 ^ key);
            pub[0] ^= 65;
            prev = pub[0];
            for (int i = 1; i < pub.length; i++) {
                byte temp = pub[i];
                pub[i] = (byte) (prev ^ pub[i] ^ num);
                prev = temp;
            }
            return new String(pub, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
