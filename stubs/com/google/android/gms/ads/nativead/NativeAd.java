// Stands in for Google Mobile Ads' NativeAd (play-services-ads-api is not served by the registries here).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
