/*
 * Offers buttons to the speed test and the network protector. connectBtn fills a list with one row
 * per launcher entry, then shows the entry count, the Wi-Fi signal level and the congratulations
 * text.
 */
package com.solvovik.vpn.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.AppItemBinding;
import app.databinding.BoosterBinding;

import com.sonicvpn.secureproxy.R;

import config.AdConfig;

import java.util.List;

/**
 * The network booster: the boost lists the launchable apps and shows the Wi-Fi signal level.
 */
public class SignalBoosterActivity extends AppCompatActivity {
    public BoosterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new BoosterBinding(null, getLayoutInflater().inflate(R.layout.booster, null));
        setContentView(binding.getRoot());
        binding.connectBtn.setOnClickListener(v -> boost());
        binding.speedTest.setOnClickListener(v -> startActivity(new Intent(this, SpeedTestActivity.class)));
        binding.networkProtector.setOnClickListener(v -> startActivity(new Intent(this, SecurityCheckActivity.class)));
        binding.btnAnother.setOnClickListener(v -> finish());
        AdConfig.loadNativeAd(this, binding.nativeAdContainer);
    }

    public void boost() {
        PackageManager packageManager = getPackageManager();
        // Each launcher activity is one entry, so an app with two launcher icons is listed and
        // counted twice.
        List<ResolveInfo> apps = packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        // Clearing first keeps repeated taps from stacking a second copy of the list.
        binding.statusLayout.removeAllViews();
        for (ResolveInfo app : apps) {
            // Inflated against statusLayout to get its layout params but not attached, since
            // addView below attaches it.
            AppItemBinding row = new AppItemBinding(null, getLayoutInflater().inflate(R.layout.app_item, binding.statusLayout, false));
            row.iconApp.setImageDrawable(app.loadIcon(packageManager));
            row.txtAppName.setText(app.loadLabel(packageManager));
            binding.statusLayout.addView(row.getRoot());
        }
        binding.countNetworkBooster.setText(String.valueOf(apps.size()));
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // With 101 levels, the result runs from 0 to 100 and reads as a percentage: an RSSI of -55
        // or stronger gives 100, and -100 or weaker gives 0.
        int level = WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 101);
        binding.valueBooster.setText(level + "%");
        binding.congrats.setVisibility(View.VISIBLE);
    }
}
