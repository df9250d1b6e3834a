/*
 * Copies each extra of the starting Intent into one view of the report, loads a native ad into its
 * container, and closes on back.
 */
package com.solvovik.vpn.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.SpeedTimerBinding;

import com.sonicvpn.secureproxy.R;

import config.AdConfig;

/**
 * The session report that the disconnect opens: the time, the region and the last speeds, as
 * sent. A missing extra shows empty.
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpeedTimerBinding binding = new SpeedTimerBinding(null, getLayoutInflater().inflate(R.layout.speed_timer, null));
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // The three time parts arrive as ready-made strings under the keys DetailHour,
        // DetailMiniuts and DetailSecond, spelled exactly so. A sender that uses any other key
        // leaves that view blank.
        binding.txtH.setText(intent.getStringExtra("DetailHour"));
        binding.txtM.setText(intent.getStringExtra("DetailMiniuts"));
        binding.txtS.setText(intent.getStringExtra("DetailSecond"));
        // The flag arrives as a parcelled Bitmap. Any other Parcelable under this key makes the
        // cast throw, and a null clears the image.
        binding.flagIcon.setImageBitmap((Bitmap) intent.getParcelableExtra("DetailImageLink"));
        binding.flagNameNew.setText(intent.getStringExtra("DetailCountryName"));
        binding.txtDownloadSpeed.setText(intent.getStringExtra("DetailDownloadSpeed"));
        binding.txtUploadSpeed.setText(intent.getStringExtra("DetailUploadSpeed"));
        binding.getRoot().findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        AdConfig.loadNativeAd(this, binding.nativeAdContainer);
    }
}
