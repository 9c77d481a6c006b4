// Facebook ads stand-in: a load error; with no ad server here, the only one is a network error.
package com.facebook.ads;

public class AdError {
    public static final AdError NETWORK_ERROR = new AdError();

    public int getErrorCode() {
        return 1000;
    }

    public String getErrorMessage() {
        return "Network Error";
    }
}
