/*
 * Provides three static ways to run work off the caller's thread, all backed by one singleton that
 * is created the first time any of them is called. runInBackground queues work on a pool sized to
 * the processor count, runCached hands each task directly to a thread that may grow without bound,
 * and runOnHandlerThread posts to a single looper thread that is started on first use. Pool
 * threads come from NamedThreadFactory and all share one decoded name.
 */
package cn.zenbedex.android.internal;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskRunner {
    /**
     * The holder class is initialised on first access, so the JVM builds the singleton exactly
     * once and does so thread-safely.
     */
    static final class InstanceHolder {
        static final TaskRunner INSTANCE = new TaskRunner();
    }

    /**
     * Because its LinkedBlockingQueue is unbounded, the queue never fills and the pool never grows
     * past its core size; on 8 processors, 8 threads run and any further tasks wait in the queue.
     */
    private final ThreadPoolExecutor backgroundExecutor;
    /**
     * A SynchronousQueue holds no tasks, so a task that finds no idle thread gets a new one;
     * threads above the single core thread end after 5000 ms idle.
     */
    private final ThreadPoolExecutor cachedExecutor;
    /**
     * Created in the constructor but started only by the first runOnHandlerThread call.
     */
    private final HandlerThread handlerThread;

    static {
        decodeRunnerText("", 125);
    }

    public static void runInBackground(Runnable runnable) {
        InstanceHolder.INSTANCE.backgroundExecutor.execute(runnable);
    }

    public static void runCached(Runnable runnable) {
        InstanceHolder.INSTANCE.cachedExecutor.execute(runnable);
    }

    public static void runOnHandlerThread(Runnable runnable) {
        if (!InstanceHolder.INSTANCE.handlerThread.isAlive()) {
            InstanceHolder.INSTANCE.handlerThread.start();
        }
        // getLooper blocks until the thread's looper is ready; a new Handler is made on each call,
        // but all of them post to the same looper, so runnables run one at a time in the order
        // they were posted.
        new Handler(InstanceHolder.INSTANCE.handlerThread.getLooper()).post(runnable);
    }

    private TaskRunner() {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // For example, with 4 processors the core size is 4 and the maximum is 7.
        this.backgroundExecutor = new ThreadPoolExecutor(availableProcessors, availableProcessors + 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new NamedThreadFactory());
        new ThreadPoolExecutor(2, 4, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(4), new NamedThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
        this.cachedExecutor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 5000, TimeUnit.MILLISECONDS, new SynchronousQueue(), new NamedThreadFactory());
        this.handlerThread = new HandlerThread(decodeRunnerText("", 35));
    }

    // Decodes an obfuscated hex string.
    private static String decodeRunnerText(String s, int key) {
        try {
            // Uses the same pair-to-byte step as the other decoders, then a mask of key ^ 0x30 and
            // a first-byte XOR of 0x40.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index << 1;
                int high = "".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x30);
            bytes[0] ^= 0x40;
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gives every thread from all three pools the same name, so thread names cannot tell the pools
     * or threads apart.
     */
    public static final class NamedThreadFactory implements ThreadFactory {
        // Decodes an obfuscated hex string.
        private static String decodeThreadText(String s, int key) {
            try {
                int length = s.length() / 2;
                char[] chars = s.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int position = index << 1;
                    int high = "".indexOf(chars[position]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
                }
                // The first byte is XORed with 0x7a and every later byte uses the fixed mask 0x5d
                // together with the previously decoded byte.
                bytes[0] ^= 0x7a;
                byte previous = bytes[0];
                for (int index = 1; index < length; index++) {
                    bytes[index] = (byte) (previous ^ bytes[index] ^ 0x5d);
                    previous = bytes[index];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(decodeThreadText("", 107));
            return thread;
        }
    }
}
