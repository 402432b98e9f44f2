// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): the engine's messenger; calls sent to Dart are recorded, dispatchFromDart plays a call made by the Dart side.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    public static final class Message {
        public final String channel;
        public final MethodCall call;

        Message(String channel, MethodCall call) {
            this.channel = channel;
            this.call = call;
        }
    }

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<Message> sentToDart = new ArrayList<>();

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel); else handlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall message, MethodChannel.Result callback) {
        // Nothing reaches Dart and the callback is never called, unlike the engine, which delivers
        // the message and replies through the callback; calls are only kept for getSentToDart.
        sentToDart.add(new Message(channel, message));
    }

    public List<Message> getSentToDart() {
        return sentToDart;
    }

    public boolean dispatchFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return false;
        }
        handler.onMethodCall(call, result);
        return true;
    }
}
