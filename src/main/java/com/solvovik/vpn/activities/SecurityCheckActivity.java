/*
 * Shows the current Wi-Fi network's name, local address and link speed. It then picks one of two
 * view groups from the stored connected flag, with a button back to the main screen.
 */
package com.solvovik.vpn.activities;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.WifiStatusBinding;

import com.sonicvpn.secureproxy.R;

import config.AdConfig;
import util.AppPreferences;

/**
 * The network protector: the Wi-Fi connection's details, protected while the VPN is connected.
 */
public class SecurityCheckActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WifiStatusBinding binding = new WifiStatusBinding(null, getLayoutInflater().inflate(R.layout.wifi_status, null));
        setContentView(binding.getRoot());
        WifiInfo wifiInfo = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        binding.wifiSsidName.setText(wifiInfo.getSSID());
        // formatIpAddress turns the int that WifiInfo stores, lowest byte first, into dotted form
        // such as 192.168.1.5.
        binding.txtIpAddress.setText(Formatter.formatIpAddress(wifiInfo.getIpAddress()));
        // Link speed is in Mbps, so a 72 link shows as "72 Mbps".
        binding.txtLinkSpeed.setText(wifiInfo.getLinkSpeed() + " " + WifiInfo.LINK_SPEED_UNITS);
        // The flag is read once, so the screen does not follow later changes to it.
        boolean protectedNow = new AppPreferences(this).getBoolean("SharePreferenceVpnConnect");
        // The two values are always opposites, so exactly one group shows: wifiP and wifiProtected
        // when protected, and the other three views otherwise.
        int shownWhenProtected = protectedNow ? View.VISIBLE : View.GONE;
        int shownWhenNot = protectedNow ? View.GONE : View.VISIBLE;
        binding.wifiP.setVisibility(shownWhenProtected);
        binding.wifiProtected.setVisibility(shownWhenProtected);
        binding.wifiPN.setVisibility(shownWhenNot);
        binding.messageUnprotected.setVisibility(shownWhenNot);
        binding.btnSecureWifi.setVisibility(shownWhenNot);
        binding.btnSecureWifi.setOnClickListener(v -> {
            // CLEAR_TOP with SINGLE_TOP returns to an existing main screen in the task. It drops
            // the activities above that screen and delivers this Intent to it instead of creating
            // a new one.
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
        binding.btnAnother.setOnClickListener(v -> finish());
        AdConfig.loadNativeAd(this, binding.nativeAdContainer);
    }
}
