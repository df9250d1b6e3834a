// Stand-in for the native and interstitial ad SDK (not served here): why an ad failed.
package com.facebook.ads;

public class AdError {
}
