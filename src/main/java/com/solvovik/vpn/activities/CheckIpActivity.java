/*
 * Looks up the device's public address on a background thread and fills the screen from the JSON
 * answer, with buttons to copy the address, open its coordinates in a map app and fetch again.
 * fetchIpInfo shows the progress view and then starts a worker thread that downloads and checks
 * the answer. Each outcome returns to the UI thread: show fills the views, or a toast reports the
 * error. Both paths hide the progress view.
 */
package com.solvovik.vpn.activities;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.IpInfoBinding;

import com.sonicvpn.secureproxy.R;

import config.AdConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import util.AppPreferences;

/**
 * Shows the device's public address and where it is, from the IP-information service whose
 * address is R.string.ip_info_url, or the "IpInfoUrl" setting where one is stored.
 */
public class CheckIpActivity extends AppCompatActivity {
    public IpInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new IpInfoBinding(null, getLayoutInflater().inflate(R.layout.ip_info, null));
        setContentView(binding.getRoot());
        binding.backRefresh.setOnClickListener(v -> fetchIpInfo());
        binding.copyBtn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever txtMyIp shows at the moment of the tap, so a tap before the first
            // answer copies the layout's initial text.
            clipboard.setPrimaryClip(ClipData.newPlainText("IP", binding.txtMyIp.getText()));
            Toast.makeText(this, "IP address copied", Toast.LENGTH_SHORT).show();
        });
        binding.btnMap.setOnClickListener(v -> {
            // Builds "lat,lng" from the two views; for example, 51.5 and -0.12 give
            // geo:51.5,-0.12?q=51.5,-0.12, which asks a map app for a pin there. With no app that
            // handles geo: URIs, startActivity throws and the toast reports it.
            String place = binding.txtLatitude.getText() + "," + binding.txtLongitude.getText();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place + "?q=" + place)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No map app found", Toast.LENGTH_SHORT).show();
            }
        });
        binding.backBtn.setOnClickListener(v -> finish());
        binding.btnAnother.setOnClickListener(v -> finish());
        AdConfig.loadNativeAd(this, binding.nativeAdContainer);
        fetchIpInfo();
    }

    public void fetchIpInfo() {
        // An empty stored IpInfoUrl falls back to R.string.ip_info_url, so the setting overrides
        // the resource only when it holds a value.
        String url = new AppPreferences(this).getString("IpInfoUrl");
        String serviceUrl = url.isEmpty() ? getString(R.string.ip_info_url) : url;
        binding.progressIp.setVisibility(View.VISIBLE);
        // The network call stays off the main thread, so every view change below goes through
        // runOnUiThread.
        new Thread(() -> {
            try {
                JSONObject info = new JSONObject(get(serviceUrl));
                // An answer passes only if it has an "ip" key and does not set "success" to false;
                // a missing "success" counts as true. A failing answer's "message", or the default
                // text, becomes the exception message shown in the toast.
                if (!info.optBoolean("success", true) || !info.has("ip")) {
                    throw new Exception(info.optString("message", "no address in the answer"));
                }
                runOnUiThread(() -> show(info));
            } catch (Exception e) {
                runOnUiThread(() -> {
                    binding.progressIp.setVisibility(View.GONE);
                    Toast.makeText(this, "Could not get the IP information: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and each read get ten seconds apiece, so an unresponsive service ends in a
        // SocketTimeoutException instead of a hang.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop. All bytes are
            // collected before decoding, so a multibyte UTF-8 character split across two reads
            // stays whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            // Runs after the stream is closed, whether the read succeeded or threw.
            connection.disconnect();
        }
    }

    private void show(JSONObject info) {
        binding.progressIp.setVisibility(View.GONE);
        // optString returns an empty string for a missing key, so absent fields show as blank
        // instead of throwing.
        binding.txtMyIp.setText(info.optString("ip"));
        binding.txtCountry.setText(info.optString("country"));
        binding.txtCity.setText(info.optString("city"));
        binding.txtRegion.setText(info.optString("region"));
        binding.txtContinent.setText(info.optString("continent"));
        // The provider name sits in a nested "connection" object; when that object is missing, the
        // field is cleared.
        JSONObject connection = info.optJSONObject("connection");
        binding.txtIsp.setText(connection == null ? "" : connection.optString("isp"));
        binding.txtLatitude.setText(info.optString("latitude"));
        binding.txtLongitude.setText(info.optString("longitude"));
        binding.txtType.setText(info.optString("type"));
    }
}
