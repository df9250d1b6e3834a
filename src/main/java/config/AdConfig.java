/*
 * Keeps process-wide ad and prompt flags in public static fields and offers static helpers: a rate
 * dialog over the rate_prompt layout, and a two-step native ad path. In that path loadNativeAd
 * requests an ad and, from the SDK's loaded callback, passes it to fillNativeAd, which inflates
 * the ad view and registers it. Every screen in the process shares the flags, and isVip also gates
 * ad loading here.
 */
package config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.databinding.RatePromptBinding;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.sonicvpn.secureproxy.R;
import com.solvovik.vpn.activities.ContentsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad and prompt settings shared by the screens.
 */
public class AdConfig {
    public static boolean isVip;
    public static boolean showAdOnResume;
    public static boolean skipResumeRefresh;
    public static boolean connectPending;

    /** The rate prompt: rate_now opens the store page, rate_later closes it. */
    public static void showRateDialog(Activity activity) {
        // The binding wraps a freshly inflated rate_prompt view with no binding component, and the
        // dialog uses its root as content.
        RatePromptBinding binding = new RatePromptBinding(null, activity.getLayoutInflater().inflate(R.layout.rate_prompt, null));
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        // Precondition: activity must be a ContentsActivity, since the click casts to it; the
        // dialog is dismissed before the store page opens.
        binding.rateNow.setOnClickListener(v -> {
            dialog.dismiss();
            ((ContentsActivity) activity).rateApp();
        });
        binding.rateLater.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Loads a native ad into container, unless the user is VIP or ads are off. */
    public static void loadNativeAd(Context context, NativeAdLayout container) {
        // Both gates are checked before any ad object is made, so a VIP user or a false ads_switch
        // leaves container untouched.
        if (isVip || !context.getResources().getBoolean(R.bool.ads_switch)) {
            return;
        }
        NativeAd ad = new NativeAd(context, context.getString(R.string.facebook_native_id3));
        // Only onAdLoaded acts; an error or any other callback leaves container as it was, so a
        // failed load shows nothing.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad loaded) {
            }

            @Override
            public void onError(Ad loaded, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                fillNativeAd(ad, container);
            }

            @Override
            public void onAdClicked(Ad loaded) {
            }

            @Override
            public void onLoggingImpression(Ad loaded) {
            }
        }).build());
    }

    /** Shows a loaded ad in container, on the ad_unifiedfacebook layout. */
    public static void fillNativeAd(NativeAd ad, NativeAdLayout container) {
        View adView = LayoutInflater.from(container.getContext()).inflate(R.layout.ad_unifiedfacebook, container, false);
        // Clearing first keeps one ad view in the container, so a repeated fill replaces the
        // earlier ad instead of stacking it.
        container.removeAllViews();
        container.addView(adView);
        TextView title = adView.findViewById(R.id.native_ad_title);
        title.setText(ad.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(ad.getAdBodyText());
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(ad.getAdSocialContext());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(ad.getSponsoredTranslation());
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        callToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(ad.getAdCallToAction());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(callToAction);
        // Only the title and the call-to-action button are passed as clickable; the media and icon
        // views go to the SDK to fill.
        ad.registerViewForInteraction(adView, adView.findViewById(R.id.native_ad_media), adView.findViewById(R.id.native_ad_icon), clickableViews);
    }
}
