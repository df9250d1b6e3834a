// Stand-in for the mobile ads SDK's initialization status (not served here).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
