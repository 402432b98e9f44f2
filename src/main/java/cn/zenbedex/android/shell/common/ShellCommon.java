/*
 * Static shell state shared across threads: a volatile init stage, a run log capped at 50 entries,
 * helpers that describe a Throwable as text or JSON, and lookups of device data, device id, SDK
 * version and proxy use.
 */
package cn.zenbedex.android.shell.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import cn.zenbedex.android.device.info.DeviceIdCache;
import cn.zenbedex.android.device.info.DeviceIdProvider;
import cn.zenbedex.android.internal.config.Settings2;
import cn.zenbedex.android.internal.core.AppEnvironment;

/** Shared state of the shell: init stage, a short run log, error descriptions, device id and SDK build. */
public final class ShellCommon {
    public enum Level { START, INFO, WARN, ERROR }

    public enum ErrorType { DECRYPT_ERROR }

    private static final String VERSION = "4002";
    private static final List<String> logs = new ArrayList<>();
    private static volatile Level stage;

    public static void setStage(Level level) {
        stage = level;
    }

    public static Level getStage() {
        return stage;
    }

    /**
     * Clears the log only; the stage keeps its value.
     */
    public static synchronized void reset() {
        logs.clear();
    }

    public static synchronized void log(Level level, String message) {
        // Entries past 50 are dropped, not rotated, so the earliest ones are kept; each is stored
        // as text such as "WARN slow network".
        if (logs.size() < 50) {
            logs.add(level + " " + message);
        }
    }

    public static synchronized void report(ErrorType type, String message) {
        // Logged at ERROR, for example as "ERROR DECRYPT_ERROR bad key". Calling log while holding
        // the same lock works because Java monitors are reentrant.
        log(Level.ERROR, type + " " + message);
    }

    public static String stackTraceOf(Throwable th) {
        StringWriter writer = new StringWriter();
        th.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static JSONObject describe(Throwable th) {
        return buildErrorJson(th);
    }

    public static JSONObject buildErrorJson(Throwable th) {
        JSONObject json = new JSONObject();
        try {
            // String.valueOf turns a null message into "null"; any JSON failure is swallowed and
            // the object built so far is returned.
            json.put("message", String.valueOf(th.getMessage()));
            json.put("type", th.getClass().getName());
            StackTraceElement[] trace = th.getStackTrace();
            if (trace.length > 0) {
                json.put("at", trace[0].toString());
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    public static String getDeviceData() {
        return DeviceIdProvider.getSummary();
    }

    public static String getDeviceId() {
        // Relies on the context stored by AppEnvironment, which FMAgent.initWithOption sets.
        return DeviceIdCache.getInstance().getDeviceId(AppEnvironment.getAppContext());
    }

    public static String getVersion() {
        return VERSION;
    }

    public static boolean isProxyEnabled() {
        return Settings2.usingProxy;
    }
}
