// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): messages are MethodCall objects handed over in process, not encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    void send(String channel, MethodCall message, MethodChannel.Result callback);
}
