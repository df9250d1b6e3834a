/*
 * Fills two views from the UploadSpeedLatest and DownloadSpeedLatest preferences, which already
 * hold the speeds as text, so no formatting happens here.
 */
package com.solvovik.vpn.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sonicvpn.secureproxy.R;

import util.AppPreferences;

/**
 * Shows the latest upload and download speeds that the VPN session measured, or a dash.
 */
public class SpeedTestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speed_test_screen);
        AppPreferences appPreferences = new AppPreferences(this);
        showSpeed(R.id.txt_upload_speed, appPreferences.getString("UploadSpeedLatest"));
        showSpeed(R.id.txt_download_speed, appPreferences.getString("DownloadSpeedLatest"));
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
    }

    /**
     * An empty stored value shows as a dash instead of a blank field.
     */
    private void showSpeed(int viewId, String speed) {
        ((TextView) findViewById(viewId)).setText(speed.isEmpty() ? "-" : speed);
    }
}
