// StartApp stand-in: showAd shows a placeholder dialog.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import adstandin.AdStandIn;

public class StartAppAd {
    public static void showAd(Context context) {
        AdStandIn.show(context, "StartApp", null);
    }
}
