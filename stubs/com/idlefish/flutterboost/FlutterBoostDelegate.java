// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): the app's router for pages opened through FlutterBoost.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
