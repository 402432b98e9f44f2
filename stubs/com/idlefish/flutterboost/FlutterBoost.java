// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): one engine, pages opened by route (recorded when their activity is created), events delivered to the listeners of their key.
package com.idlefish.flutterboost;

import android.app.Application;
import android.content.Intent;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private Application application;
    private FlutterBoostDelegate delegate;
    private FlutterEngine engine;
    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final List<FlutterBoostRouteOptions> openedPages = new ArrayList<>();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.application = application;
        this.delegate = delegate;
        engine = new FlutterEngine(application);
        if (callback != null) callback.onStart(engine);
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public void open(FlutterBoostRouteOptions options) {
        if (delegate != null) {
            delegate.pushFlutterRoute(options);
            return;
        }
        if (application == null) throw new IllegalStateException("FlutterBoost.setup has not run");
        Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                .backgroundMode(options.opaque() ? FlutterActivityLaunchConfigs.BackgroundMode.opaque : FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                .url(options.pageName()).urlParams(options.arguments()).uniqueId(options.uniqueId()).build(application);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /**
     * This stub hands the event to native listeners added with addEventListener for the same key;
     * in FlutterBoost it goes to the Dart side, and native listeners hear events sent from
     * Flutter.
     */
    public void sendEventToFlutter(String key, Map<String, Object> args) {
        List<EventListener> list = listeners.get(key);
        if (list == null) return;
        for (EventListener l : new ArrayList<>(list)) l.onEvent(key, args);
    }

    public ListenerRemover addEventListener(String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) listeners.put(key, list = new ArrayList<>());
        list.add(listener);
        List<EventListener> target = list;
        return () -> target.remove(listener);
    }

    /**
     * Not part of FlutterBoost; the stub's activity calls it from onCreate to log each opened
     * route.
     */
    public void recordPage(FlutterBoostActivity container) {
        openedPages.add(new FlutterBoostRouteOptions.Builder().pageName(container.getUrl())
                .arguments(container.getUrlParams()).uniqueId(container.getUniqueId()).build());
    }

    public List<FlutterBoostRouteOptions> getOpenedPages() {
        return openedPages;
    }
}
