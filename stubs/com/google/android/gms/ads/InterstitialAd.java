// AdMob stand-in: an interstitial (see adstandin.AdStandIn); a.a() says if one is loaded, a.c() shows it.
package com.google.android.gms.ads;

import android.content.Context;

import adstandin.AdStandIn;

/**
 * Ignores the ad unit id; unlike AdMob, a successful load notifies no listener.
 */
public final class InterstitialAd {
    public final Loaded a = new Loaded();
    private final Context context;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdStandIn.load(context, () -> a.loaded = true, () -> listener.onAdFailedToLoad(2));
    }

    public final class Loaded {
        private boolean loaded;

        public boolean a() {
            return loaded;
        }

        public void c() {
            loaded = false;
            AdStandIn.show(context, "AdMob", dialog -> listener.c());
        }
    }
}
