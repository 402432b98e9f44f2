/*
 * Runs a ThrowingSupplier on a pooled worker thread and waits for its result, by default for at
 * most 500 milliseconds. get() wraps this object in a FutureTask and hands it to the pool, whose
 * thread then calls call(), which invokes the stored task. The task and name prefix are shared
 * state, so setTask must come before get(), and setNamePrefix only affects threads created
 * afterwards.
 */
package cn.zenbedex.android.concurrent;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TimeoutExecutor implements ThrowingSupplier, Callable {
    private boolean useTimeout;
    private long timeoutMillis;
    String namePrefix = decodeString("", 45);
    private ThrowingSupplier task;
    private final ThreadPoolExecutor executor;

    static {
        decodeString("", 84);
    }

    public TimeoutExecutor() {
        this(null);
    }

    private TimeoutExecutor(ThrowingSupplier task) {
        this(null, null);
    }

    private TimeoutExecutor(ThrowingSupplier task, ThreadPoolExecutor executor) {
        this.useTimeout = true;
        this.timeoutMillis = 500L;
        this.task = task;
        // With one core thread and a queue of one, a first request runs on the core thread, a
        // second waits in the queue, and a third arriving while both are taken starts an extra
        // thread; idle extra threads end after ten seconds.
        this.executor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS,
                new ArrayBlockingQueue<>(1), new NamedThreadFactory(this));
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

            byte keyByte = (byte) (key ^ 0x66);
            buffer[0] ^= 0x1f;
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
    public final Object call() throws Exception {
        try {
            return task.get();
        } catch (Throwable throwable) {
            // Any Throwable from the task is wrapped here, so FutureTask.get reports it to the
            // caller of get() as an ExecutionException.
            throw new Exception(throwable);
        }
    }

    public final void shutdown() {
        if (executor != null) {
            executor.shutdown();
        }
    }

    public final ThrowingSupplier setTask(ThrowingSupplier task) {
        this.task = task;
        return this;
    }

    @Override
    public final Object get() throws Throwable {
        Object result = null;
        if (task != null && executor != null) {
            FutureTask futureTask = new FutureTask(this);
            executor.execute(futureTask);
            // A timed wait throws TimeoutException once the limit passes but does not cancel the
            // task, which keeps running on its thread.
            result = this.useTimeout ?
                    futureTask.get(timeoutMillis, TimeUnit.MILLISECONDS) :
                    futureTask.get();
        }
        return result;
    }

    public final void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }
}
