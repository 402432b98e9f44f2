// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): the activity that shows a Flutter page; here it holds an empty surface, records its route and attaches the plug-ins.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.idlefish.flutterboost.FlutterBoost;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoostActivity extends Activity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_URL_PARAM = "url_param";
    private static final String EXTRA_UNIQUE_ID = "unique_id";
    private static final String EXTRA_BACKGROUND_MODE = "background_mode";
    private static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty frame replaces the Flutter view, so no Dart page is drawn; the real container
        // extends FlutterActivity and renders the route through the shared engine.
        setContentView(new FrameLayout(this));
        FlutterBoost.instance().recordPage(this);
        FlutterEngine engine = FlutterBoost.instance().getEngine();
        if (engine != null) engine.getPlugins().attachToActivity(this);
    }

    @Override
    protected void onDestroy() {
        FlutterEngine engine = FlutterBoost.instance().getEngine();
        if (engine != null) engine.getPlugins().detachFromActivity(this);
        super.onDestroy();
    }

    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Object params = getIntent().getSerializableExtra(EXTRA_URL_PARAM);
        return params instanceof Map ? (Map<String, Object>) params : new HashMap<>();
    }

    public String getUniqueId() {
        String id = getIntent().getStringExtra(EXTRA_UNIQUE_ID);
        return id != null ? id : Integer.toHexString(System.identityHashCode(this));
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String url;
        private HashMap<String, Object> urlParams;
        private String uniqueId;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode mode) { backgroundMode = mode; return this; }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) { destroyEngineWithActivity = destroy; return this; }

        public CachedEngineIntentBuilder url(String url) { this.url = url; return this; }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) { urlParams = params == null ? null : new HashMap<>(params); return this; }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) { this.uniqueId = uniqueId; return this; }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_URL_PARAM, urlParams)
                    .putExtra(EXTRA_UNIQUE_ID, uniqueId)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name())
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity);
        }
    }
}
