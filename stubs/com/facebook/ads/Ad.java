// Facebook ads stand-in: an ad, as its callbacks name it.
package com.facebook.ads;

public interface Ad {
}
