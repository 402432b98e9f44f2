// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): a route: page name, arguments, container id.
package com.idlefish.flutterboost;

import java.util.Map;

public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final String uniqueId;
    private final boolean opaque;

    private FlutterBoostRouteOptions(Builder b) {
        pageName = b.pageName;
        arguments = b.arguments;
        uniqueId = b.uniqueId;
        opaque = b.opaque;
    }

    public String pageName() { return pageName; }

    public Map<String, Object> arguments() { return arguments; }

    public String uniqueId() { return uniqueId; }

    public boolean opaque() { return opaque; }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments;
        private String uniqueId;
        private boolean opaque = true;

        public Builder pageName(String pageName) { this.pageName = pageName; return this; }

        public Builder arguments(Map<String, Object> arguments) { this.arguments = arguments; return this; }

        public Builder uniqueId(String uniqueId) { this.uniqueId = uniqueId; return this; }

        public Builder opaque(boolean opaque) { this.opaque = opaque; return this; }

        public FlutterBoostRouteOptions build() { return new FlutterBoostRouteOptions(this); }
    }
}
