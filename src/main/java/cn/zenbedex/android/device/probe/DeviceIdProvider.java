/*
 * Base type of device-id probes: each holds a context and a ResultCallback, subclasses say through
 * isSupported whether their source applies, and setExecutor starts the read. Value getters return
 * null unless overridden; getLog, isSuccess and getResult forward to getAnonymousId, isSupported
 * and getToken. Error text from addError and addMessage collects in a private buffer.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

/** A probe of one device-id source; reports itself to its callback when its values can be read. */
public abstract class DeviceIdProvider {
    protected final Context context;
    protected final ResultCallback callback;
    private final StringBuilder messages = new StringBuilder();

    protected DeviceIdProvider(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public abstract boolean isSupported();

    public abstract void setExecutor(ThreadPoolExecutor executor);

    public String getToken() { return null; }
    public String getDeviceId() { return null; }
    public String getSerial() { return null; }
    public String getSecureId() { return null; }
    public String getAnonymousId() { return null; }
    public String getLog() { return getAnonymousId(); }
    public String getVersion() { return null; }
    public String getLabel() { return null; }
    public String getNativeValue() { return null; }
    public String getScopedValue() { return null; }
    public String getName() { return null; }

    public final boolean isSuccess() {
        return isSupported();
    }

    public final String getResult() {
        return getToken();
    }

    protected final void addError(Exception e) {
        addMessage(String.valueOf(e));
    }

    protected final void addMessage(String message) {
        // Messages are appended back to back with no separator; addError adds String.valueOf(e),
        // for example "java.io.IOException: x".
        messages.append(message);
    }
}
