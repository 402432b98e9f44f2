// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): a method call as sent over a channel.
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
