// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): launch options of a Flutter activity.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode { opaque, transparent }
}
