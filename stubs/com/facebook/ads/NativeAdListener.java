// Stand-in for the native and interstitial ad SDK (not served here): a native ad's listener.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
