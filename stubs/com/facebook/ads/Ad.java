// Stand-in for the native and interstitial ad SDK (not served here): an ad, as its listeners receive it.
package com.facebook.ads;

public interface Ad {
}
