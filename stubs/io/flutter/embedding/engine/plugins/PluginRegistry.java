// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): the engine's plug-ins; activity-aware ones follow the Flutter activity in front.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public class PluginRegistry {
    private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding binding;
    private ActivityPluginBinding activityBinding;

    public PluginRegistry(FlutterPlugin.FlutterPluginBinding binding) {
        this.binding = binding;
    }

    public void add(FlutterPlugin plugin) {
        if (plugins.containsKey(plugin.getClass())) return;
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(binding);
        if (activityBinding != null && plugin instanceof ActivityAware) ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
    }

    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.get(pluginClass);
    }

    /**
     * Only onAttachedToActivity and onDetachedFromActivity are ever called here; the Flutter
     * engine also calls the config-change detach and reattach callbacks of ActivityAware.
     */
    public void attachToActivity(Activity activity) {
        if (activityBinding != null) detachFromActivity(activityBinding.getActivity());
        activityBinding = new ActivityPluginBinding(activity);
        for (FlutterPlugin p : plugins.values()) if (p instanceof ActivityAware) ((ActivityAware) p).onAttachedToActivity(activityBinding);
    }

    public void detachFromActivity(Activity activity) {
        if (activityBinding == null || activityBinding.getActivity() != activity) return;
        activityBinding = null;
        for (FlutterPlugin p : plugins.values()) if (p instanceof ActivityAware) ((ActivityAware) p).onDetachedFromActivity();
    }
}
