// Facebook ads stand-in: the native ad's base, with its media cache option.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        ALL
    }
}
