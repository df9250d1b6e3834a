/*
 * Implements ContentsActivity's overridden VPN methods through HydraSdk: connect, stop, the
 * running check, the server address and the region label. Listener events set in onCreate go back
 * into the inherited refreshVpnState, reportSpeeds and updateRemainingTraffic, so the inherited UI
 * follows the tunnel.
 */
package com.solvovik.vpn.activities;

import android.os.Bundle;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;
import com.sonicvpn.secureproxy.R;

/**
 * The main screen: ContentsActivity's VPN actions, through HydraSdk.
 */
public class MainActivity extends ContentsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HydraSdk.setListener(new HydraSdk.Listener() {
            @Override
            public void vpnStateChanged(VPNState state) {
                refreshVpnState();
            }

            @Override
            public void onTrafficUpdate(long bytesTx, long bytesRx) {
                reportSpeeds(bytesTx, bytesRx);
            }

            @Override
            public void onRemainingTraffic(RemainingTraffic remainingTraffic) {
                updateRemainingTraffic(remainingTraffic);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the region label on every return, which picks up a region stored by the region
        // list while this screen was behind it.
        updateConnectionUi();
    }

    @Override
    public void onConnectRequested() {
        // Connects to the code stored under CountryFlagSelected. On success status polling starts;
        // on failure the error is shown and the UI is redrawn from the SDK's state.
        HydraSdk.startVPN(appPreferences.getString("CountryFlagSelected"), new Callback<String>() {
            @Override
            public void success(String region) {
                startStatusPolling();
            }

            @Override
            public void failure(HydraException error) {
                showToast(error.getMessage());
                refreshVpnState();
            }
        });
    }

    @Override
    public void resetVpnUi() {
        // Both outcomes refresh, so the controls follow the tunnel's real state even when stopping
        // fails.
        HydraSdk.stopVPN(new Callback<VPNState>() {
            @Override
            public void success(VPNState state) {
                refreshVpnState();
            }

            @Override
            public void failure(HydraException error) {
                refreshVpnState();
            }
        });
    }

    @Override
    public void checkVpnRunning(Callback<Boolean> callback) {
        HydraSdk.isVpnStarted(callback);
    }

    @Override
    public void fetchConnectionInfo(Callback<String> callback) {
        HydraSdk.getServerAddress(callback);
    }

    @Override
    public void updateConnectionUi() {
        String region = appPreferences.getString("CountryDisplaySelect");
        // An empty stored name shows "Best Choice"; the flag image is the same drawable whichever
        // region is chosen.
        flagName.setText(region.isEmpty() ? "Best Choice" : region);
        imgFlag.setImageResource(R.drawable.flag);
    }
}
