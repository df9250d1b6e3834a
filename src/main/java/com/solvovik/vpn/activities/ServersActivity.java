/*
 * Asks the VPN SDK for its region codes and lists them by display name. A tap stores the code and
 * the name, sets AdConfig.connectPending and closes the screen. The regions list is shared between
 * the SDK callback, which fills it, and the adapter, which reads it. animationLayout stays visible
 * until the callback answers, whether it succeeds or fails.
 */
package com.solvovik.vpn.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RegionListBinding;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.sonicvpn.secureproxy.R;

import config.AdConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import util.AppPreferences;

/**
 * The regions that the VPN SDK offers. A tap stores the choice for the main screen, which
 * connects to it next.
 */
public class ServersActivity extends AppCompatActivity {
    public RegionListBinding binding;
    /**
     * Region codes in the order the SDK map's keys come; adapter positions index into this list.
     */
    private final List<String> regions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new RegionListBinding(null, getLayoutInflater().inflate(R.layout.region_list, null));
        setContentView(binding.getRoot());
        binding.regionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.regionRecyclerView.setAdapter(new RegionAdapter());
        binding.animationLayout.setVisibility(View.VISIBLE);
        HydraSdk.countries(new Callback<Map<String, String>>() {
            @Override
            public void success(Map<String, String> result) {
                binding.animationLayout.setVisibility(View.GONE);
                // Only the map's keys, the region codes, are kept; its values are not used.
                regions.addAll(result.keySet());
                binding.regionRecyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void failure(HydraException error) {
                binding.animationLayout.setVisibility(View.GONE);
                Toast.makeText(ServersActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private static String regionName(String code) {
        // A Locale with no language and the code as its country gives the region's name in the
        // device language; for example, DE gives Germany on an English device.
        return new Locale("", code).getDisplayCountry();
    }

    public void select(String code) {
        AppPreferences appPreferences = new AppPreferences(this);
        // The main screen reads both values: CountryFlagSelected is the code passed to startVPN,
        // and CountryDisplaySelect is the label it shows.
        appPreferences.putString("CountryDisplaySelect", regionName(code));
        appPreferences.putString("CountryFlagSelected", code);
        // This flag is written directly to the separate "pref" preferences file, not through
        // AppPreferences.
        getSharedPreferences("pref", MODE_PRIVATE).edit().putBoolean("ServerClicked", true).apply();
        AdConfig.connectPending = true;
        finish();
    }

    private class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass. Row views are looked up
            // by id at bind time instead of being held in the holder.
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.region_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String code = regions.get(position);
            ((TextView) holder.itemView.findViewById(R.id.region_name)).setText(regionName(code));
            // The listener is set again on each bind with that position's code, so a recycled row
            // never keeps an older region.
            holder.itemView.setOnClickListener(v -> select(code));
        }

        @Override
        public int getItemCount() {
            return regions.size();
        }
    }
}
