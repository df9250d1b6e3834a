/*
 * Shows the app name, and its version name when the package manager reports one, with a back
 * button that closes the screen.
 */
package com.solvovik.vpn.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sonicvpn.secureproxy.R;

/**
 * The app's name and version.
 */
public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);
        TextView about = findViewById(R.id.about_text);
        // NameNotFoundException is a checked exception even for the app's own package; when it is
        // thrown, only the name is shown. On success the text is two lines, such as the app name
        // and then "Version 1.4".
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            about.setText(getString(R.string.app_name) + "\nVersion " + version);
        } catch (PackageManager.NameNotFoundException e) {
            about.setText(R.string.app_name);
        }
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
    }
}
