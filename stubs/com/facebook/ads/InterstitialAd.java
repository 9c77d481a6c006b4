// Facebook ads stand-in: an interstitial (see adstandin.AdStandIn).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;

import adstandin.AdStandIn;

/**
 * Ignores the placement id and, unlike the Facebook SDK, never calls onInterstitialDisplayed or
 * onInterstitialDismissed.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private Handler loading;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loading = AdStandIn.load(context, () -> {
            loaded = true;
            listener.onAdLoaded(this);
        }, () -> listener.onError(this, AdError.NETWORK_ERROR));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        AdStandIn.show(context, "Facebook", null);
    }

    public void destroy() {
        loading.removeCallbacksAndMessages(null);
    }
}
