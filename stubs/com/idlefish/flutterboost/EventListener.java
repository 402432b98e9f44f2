// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): receives the events sent for one key.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
