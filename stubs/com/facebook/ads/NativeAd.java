// Facebook ads stand-in: a native ad (see adstandin.AdStandIn).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;

import adstandin.AdStandIn;

/**
 * Ignores the placement id and the cache flag; unlike the Facebook SDK, it never calls
 * onMediaDownloaded.
 */
public class NativeAd extends NativeAdBase {
    private final Context context;
    private Handler loading;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MediaCacheFlag flag) {
        loading = AdStandIn.load(context, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, AdError.NETWORK_ERROR));
    }

    public void destroy() {
        loading.removeCallbacksAndMessages(null);
    }
}
