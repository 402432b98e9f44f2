// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): no encoding is done in process.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
