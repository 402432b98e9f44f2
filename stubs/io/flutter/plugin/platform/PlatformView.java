// Stand-in for the Flutter engine / FlutterBoost (a host that cannot run here): a native view embedded in a Flutter page.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
