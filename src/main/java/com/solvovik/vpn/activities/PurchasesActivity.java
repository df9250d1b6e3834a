/*
 * Shows the monthly and yearly VIP plans and passes the tapped plan's product id, read from string
 * resources, to the billing client.
 */
package com.solvovik.vpn.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.SubscriptionBinding;

import com.android.billingclient.api.BillingClient;
import com.sonicvpn.secureproxy.R;

import config.AdConfig;

/**
 * The VIP plans. A paid purchase makes the user VIP and closes the screen; any other answer says
 * so and stays.
 */
public class PurchasesActivity extends AppCompatActivity {
    /**
     * One client per screen, created with the activity and used for every purchase started here.
     */
    private final BillingClient billingClient = new BillingClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubscriptionBinding binding = new SubscriptionBinding(null, getLayoutInflater().inflate(R.layout.subscription, null));
        setContentView(binding.getRoot());
        binding.allTitle.setText(R.string.vip_title);
        binding.backBtn.setOnClickListener(v -> finish());
        binding.monthlyVip.setOnClickListener(v -> purchase(getString(R.string.vip_monthly_id)));
        binding.yearlyVip.setOnClickListener(v -> purchase(getString(R.string.vip_yearly_id)));
    }

    private void purchase(String productId) {
        // Only a paid result changes anything: it sets the static AdConfig.isVip flag and closes
        // the screen. An unpaid answer leaves the flag as it was and keeps the screen open, so
        // another plan can be tried.
        billingClient.launchPurchase(productId, (plan, paid) -> {
            if (paid) {
                AdConfig.isVip = true;
                finish();
            } else {
                Toast.makeText(this, "The purchase was not completed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
