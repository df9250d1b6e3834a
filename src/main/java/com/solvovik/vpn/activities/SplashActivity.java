/*
 * Picks between the onboarding pages and the skip-ad screen at launch, by the stored
 * PolicyAccepted flag. Accepting stores that flag and moves on to the skip-ad screen, whose skip
 * button opens MainActivity. Both screens are layouts swapped into this one activity with
 * setContentView.
 */
package com.solvovik.vpn.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.OnboardingBinding;
import app.databinding.SkipAdBinding;
import app.pager.ListPagerAdapter;

import com.sonicvpn.secureproxy.R;

import config.AdConfig;

import java.util.ArrayList;

import pages.PageItem;

import util.AppPreferences;

/**
 * The launcher. The first run shows the onboarding until its policy is accepted; after that, every
 * launch shows an ad that the user skips to reach the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Images are cycled over the pages by index modulo three, so any number of onboarding texts
     * works.
     */
    private static final int[] PAGE_IMAGES = {R.drawable.secure_vpn, R.drawable.power_on, R.drawable.ic_premium_plan};

    public AppPreferences appPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = new AppPreferences(this);
        if (appPreferences.getBoolean("PolicyAccepted")) {
            showSkipAd();
        } else {
            showOnboarding();
        }
    }

    public void showOnboarding() {
        OnboardingBinding binding = new OnboardingBinding(null, getLayoutInflater().inflate(R.layout.onboarding, null));
        setContentView(binding.getRoot());
        // The empty braces subclass ListPagerAdapter. Its items list is assigned right after and
        // filled before the pager gets the adapter.
        ListPagerAdapter adapter = new ListPagerAdapter() {
        };
        adapter.items = new ArrayList<>();
        String[] texts = getResources().getStringArray(R.array.onboarding_pages);
        for (int i = 0; i < texts.length; i++) {
            // For example, five texts get images 0, 1, 2, 0 and 1.
            adapter.items.add(new PageItem(PAGE_IMAGES[i % PAGE_IMAGES.length], texts[i]));
        }
        binding.viewPager.setAdapter(adapter);
        // Makes the tab strip follow the pager's pages and its current position.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.textPolicy.setText(R.string.privacy_policy);
        binding.acceptContinue.setOnClickListener(v -> {
            // The flag is stored before the screen switches, so every later launch goes straight
            // to the skip-ad screen.
            appPreferences.putBoolean("PolicyAccepted", true);
            showSkipAd();
        });
    }

    public void showSkipAd() {
        SkipAdBinding binding = new SkipAdBinding(null, getLayoutInflater().inflate(R.layout.skip_ad, null));
        setContentView(binding.getRoot());
        AdConfig.loadNativeAd(this, binding.nativeAdContainer);
        binding.btnSkip.setOnClickListener(v -> {
            appPreferences.putBoolean("OpenSplashScreen", true);
            startActivity(new Intent(this, MainActivity.class));
            // Finishing keeps the back button from returning to the splash once the main screen is
            // open.
            finish();
        });
    }
}
