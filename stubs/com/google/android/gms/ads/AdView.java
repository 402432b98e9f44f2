// Stands in for Google Mobile Ads' AdView (play-services-ads-api is not served by the registries here).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
