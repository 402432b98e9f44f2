/*
 * Singleton core that starts initialization in the background, sets up collectors and listeners,
 * turns each collection into the stored token and hands that token to queued callbacks. init
 * records the context, creates the latch that waitForInit blocks on and schedules InitTask.
 * initDevice starts the collectors and stores the first token from reporter, so reporter must be
 * set before it runs. handleConfig is where collected bytes become the stored record in this
 * class. Callbacks wait in a static list that notifyCallbacks drains, and each callback receives
 * the token once.
 */
package cn.zenbedex.android.core;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.SystemClock;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.zenbedex.android.collector.DataCollector;
import cn.zenbedex.android.config.RemoteConfig;
import cn.zenbedex.android.config.TokenStore;
import cn.zenbedex.android.config2.CacheState;
import cn.zenbedex.android.core.config.ConfigSource;
import cn.zenbedex.android.device.info.DeviceInfo2;
import cn.zenbedex.android.internal.TaskRunner;
import cn.zenbedex.android.internal.config.Settings2;
import cn.zenbedex.android.receiver.ConnectivityReceiver;
import cn.zenbedex.android.sensor.motion.SensorHelper;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.ByteEncoder;
import cn.zenbedex.android.shell.common.ShellCommon;
import cn.zenbedex.android.shell.inter.FMCallback;

/** The SDK core: runs init (InitTask), starts the collectors, turns a collection into the device token and hands it to callbacks. */
public final class FingerprintCollector {
    interface DataListener {
        void onComplete();
    }

    /**
     * Lower bound for the wait in waitForInit, in milliseconds.
     */
    private static final long INIT_WAIT_MS = 15000L;
    private static final FingerprintCollector INSTANCE = new FingerprintCollector();
    /**
     * Static and shared by every caller; each access locks on the list itself.
     */
    private static final List<FMCallback> callbacks = new ArrayList<>();

    /**
     * These three flags are only set here, at the end of initDevice.
     */
    static volatile boolean initSucceeded;
    static volatile boolean sdkEnabled;
    static volatile boolean isLoaded;

    volatile boolean isReady;
    volatile boolean isInitializing;
    volatile long lastCheckTime;
    volatile String resultStatus;
    volatile DeviceInfo2 reporter;
    volatile TDOption option;
    /**
     * Created by init before the task is scheduled; it stays null while init has not been called.
     */
    volatile CountDownLatch finishLatch;
    private volatile Context context;
    private volatile String domain;

    public static FingerprintCollector getInstance() {
        return INSTANCE;
    }

    /**
     * Repeat calls return early once isInitializing or isReady is set. Creating the latch before
     * scheduling the task means a waitForInit that follows init always finds a latch.
     */
    public synchronized void init(Context context, TDOption option) {
        if (isInitializing || isReady) {
            return;
        }
        this.context = context;
        finishLatch = new CountDownLatch(1);
        TaskRunner.runInBackground(new InitTask(this, new ConfigSource(context), option));
    }

    /**
     * Uses whatever context init or setContext stored; before either runs, this is null.
     */
    public void getBlackBox(FMCallback callback) {
        TaskRunner.runCached(new FmCallbackTask(this, callback, context));
    }

    public String getDomain() {
        return domain;
    }

    void setDomain(String domain) {
        this.domain = domain;
    }

    void setContext(Context context) {
        this.context = context;
    }

    /**
     * Collectors and sensors start first. A failure to register the connectivity receiver is only
     * logged, so init still goes on.
     */
    void initDevice(Context context) {
        DataCollector.getInstance().start(context);
        SensorHelper.registerSensors((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        ConnectivityReceiver.addListener(new ReadyListener(this));
        try {
            ConnectivityReceiver.register(context);
        } catch (Throwable th) {
            ShellCommon.log(ShellCommon.Level.WARN, th.toString());
        }
        // reporter must already be set, or this throws NullPointerException and the flags below
        // stay false.
        handleConfig(reporter.getData());
        // The flags are set last, so isReady turns true only after the first token has been handed
        // to handleConfig.
        initSucceeded = true;
        sdkEnabled = true;
        isLoaded = true;
        isReady = true;
    }

    void waitForInit(boolean wait) {
        CountDownLatch latch = finishLatch;
        // Without wait, or before any init, this returns at once.
        if (!wait || latch == null) {
            return;
        }
        try {
            // Waits for the larger of the two values: a connectTimeout of 5000 gives 15000 ms, one
            // of 20000 gives 20000 ms. The result of await is ignored, so a timeout returns
            // silently.
            latch.await(Math.max(Settings2.connectTimeout, INIT_WAIT_MS), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A null callback is ignored.
     */
    static void addCallback(FMCallback callback) {
        if (callback != null) {
            synchronized (callbacks) {
                callbacks.add(callback);
            }
        }
    }

    void notifyCallbacks(String token) {
        List<FMCallback> pending;
        synchronized (callbacks) {
            // The copy and clear happen under the lock. Callbacks added while these run wait for
            // the next notification.
            pending = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (FMCallback callback : pending) {
            // Each EventTask runs on the calling thread, outside the lock, one after another in
            // insertion order.
            new EventTask(this, callback, token).run();
        }
    }

    void refreshIfExpired(Context context, FMCallback callback) {
        // Only an invalid record triggers a new collection. Otherwise the cached token is passed
        // on unchanged.
        if (!TokenStore.isRecordValid()) {
            reporter = DeviceInfo2.create(context);
            handleConfig(reporter.getData());
        }
        // Recorded whether or not a refresh happened.
        lastCheckTime = SystemClock.elapsedRealtime();
        notifyCallbacks(TokenStore.getCachedToken());
    }

    /** A collection's bytes become the device token, kept as the current record. */
    void handleConfig(byte[] data) {
        // A null collection leaves the cache, the stored record and resultStatus as they were.
        if (data == null) {
            return;
        }
        CacheState.getInstance().setData(data);
        // The record holds the encoded bytes, while CacheState keeps the raw ones.
        TokenStore.storeRecord(ByteEncoder.encode(data));
        resultStatus = null;
    }

    /** Server answer with collection settings. */
    void parseConfig(byte[] data) throws Exception {
        // The bytes are decoded as UTF-8 JSON. Malformed JSON throws, and applyConfig catches
        // that.
        RemoteConfig.getInstance().updateFromJson(context, new JSONObject(new String(data, StandardCharsets.UTF_8)));
    }

    /**
     * Same as parseConfig, but any failure is only logged as a warning and never reaches the
     * caller.
     */
    void applyConfig(byte[] data) {
        try {
            parseConfig(data);
        } catch (Exception e) {
            ShellCommon.log(ShellCommon.Level.WARN, e.toString());
        }
    }
}
