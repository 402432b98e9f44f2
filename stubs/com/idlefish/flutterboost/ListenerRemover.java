// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): removes a listener added with FlutterBoost.addEventListener.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
