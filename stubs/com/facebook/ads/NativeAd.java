// Facebook ads stand-in: a native ad (see adstandin.AdStandIn).
package com.facebook.ads;

import android.content.Context;

import adstandin.AdStandIn;

public class NativeAd extends NativeAdBase {
    private final Context context;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MediaCacheFlag flag) {
        AdStandIn.load(context, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, AdError.NETWORK_ERROR));
    }
}
