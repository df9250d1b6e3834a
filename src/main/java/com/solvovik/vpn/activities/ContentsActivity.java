/*
 * Drives the main VPN screen: the connect button, the side drawer, the server picker, the session
 * timer, ads and a status notification. The actual connect and disconnect work and the UI reset
 * are left to subclasses through five abstract hooks. toggleConnection asks checkVpnRunning, then
 * either opens the disconnect dialog or binds the connection service, sets the timer flags and
 * calls onConnectRequested. refreshVpnState reads the SDK's VPNState and fans out to
 * updateConnectionStatus, startRotation and the connecting ticker. Elapsed time lives in
 * startTime, elapsedTime and accumulatedTime, and is saved to the "pref" SharedPreferences on stop
 * and destroy so onStart can restore it. While returningFromAd is set, dismissing an interstitial
 * opens the screen named in lastScreen.
 */
package com.solvovik.vpn.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sonicvpn.secureproxy.R;
import com.solvovik.vpn.NotificationConnectionService;
import com.solvovik.vpn.NotificationService;

import config.AdConfig;

import databinding.DisconnectDialogBinding;

import java.util.ArrayList;
import java.util.List;

import util.AppPreferences;
import util.SpeedFormatter;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract, so it can't be launched directly; subclasses supply the five hooks declared further
 * down. The lint suppression silences the manifest-registration check for this class.
 */
@SuppressLint("Registered")
public abstract class ContentsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The tag is taken from MainActivity's simple class name, not from this class.
     */
    public static final String logTag = MainActivity.class.getSimpleName();
    /**
     * Stays true until updateConnectionStatus starts the notification chronometer on CONNECTED.
     * The disconnect button sets it back to true, so the chronometer starts once per connection.
     */
    public boolean chronometerPending= true;
    /**
     * Incremented every 300 ms by the ticker thread while a connecting state lasts; the counter is
     * written from that background thread.
     */
    public int connectingTicks = 0;
    public Thread connectingTicker;
    /**
     * Created while the field initializers run, so it posts to the thread that constructed the
     * activity (the main thread).
     */
    public Handler connectingHandler = new Handler();
    /**
     * Drives timerRunnable, which reposts itself once a second.
     */
    public Handler timerHandler = new Handler();
    /**
     * The uptimeMillis mark at which the current timed run began. It is saved under the "endTime"
     * key and read back from that key in onStart.
     */
    public long startTime = 0;
    /**
     * The value now minus startTime, as last computed by timerRunnable.
     */
    public long elapsedTime = 0;
    /**
     * The sum of earlier runs' elapsedTime, added in startRotation's resume branch and zeroed on
     * IDLE.
     */
    public long accumulatedTime = 0;
    /**
     * The value accumulatedTime plus elapsedTime, which is what the timer label shows.
     */
    public long totalTime = 0;
    /**
     * Persisted to "pref" in onStop and onDestroy, and read back in onStart to decide whether to
     * resume the timer.
     */
    public boolean timerRunning;
    /**
     * Set only from the service connection callbacks, and checked before binding again and before
     * unbinding in onDestroy.
     */
    public boolean notificationServiceBound = false;
    public boolean connectionServiceBound = false;
    public NotificationManager notificationManager;
    /**
     * Holds 0 at first, 1 once a connecting state is seen and 2 on CONNECTED. onDestroy does its
     * UI and notification cleanup only when the value is 1.
     */
    public int connectState = 0;
    /**
     * Holds the formatted speed written by reportSpeeds and shown in the notification.
     */
    public String downloadSpeed;
    public String uploadSpeed;
    /**
     * Set in onPause. The next onStart then keeps the in-memory timer state instead of reloading
     * it from prefs, and clears the flag.
     */
    public boolean wasPaused = false;
    public NotificationService notificationService;
    public NotificationConnectionService connectionService;
    public NotificationCompat.Builder notificationBuilder;
    public RemoteViews notificationViews;
    public RotateAnimation rotateAnimation;
    public NativeAd nativeAd;
    public LinearLayout adLayout;
    public InterstitialAd interstitialAd;
    /**
     * When true, the interstitial dismissal callback opens the screen named by lastScreen and
     * resets this flag. When false, dismissal only reloads an ad after a connect.
     */
    public boolean returningFromAd;
    /**
     * Either "Connect" or "Disconnect", set by toggleConnection. A dismissal with returningFromAd
     * false reloads the interstitial only for "Connect".
     */
    public String connectAction;
    public Activity hostActivity;
    public AlertDialog disconnectDialog;
    @SuppressLint("StaticFieldLeak")
    public static FirebaseAnalytics firebaseAnalytics;
    public String lastScreen;
    /**
     * Tells startRotation to take its resume branch, which restarts the timer tick and the
     * spinner; that branch clears the flag.
     */
    public boolean timerResume;
    /**
     * Set by toggleConnection. startRotation's resume branch then sets a fresh startTime, flags
     * download data and may show an ad, once per connect.
     */
    public boolean timerNeedsStart;
    /**
     * These detail strings are filled by timerRunnable and the disconnect button, and passed as
     * extras to DetailActivity.
     */
    public String detailHours;
    public String detailMinutes;
    public String detailSeconds;
    public String detailCountryName;
    public AppPreferences appPreferences;
    /**
     * The "pref" file is opened in onStart. refreshVpnState's CONNECTED branch and the disconnect
     * button both read it, so onStart has to run before them.
     */
    public SharedPreferences prefs;
    /**
     * The "start" file. onCreate reads its "switch" key to decide whether to toggle the connection
     * at launch.
     */
    public SharedPreferences startPrefs;
    public String lastUploadSpeed;
    public String lastDownloadSpeed;
    public NavigationView navigationView;

    @BindView(R.id.flag_name) public TextView flagName;
    @BindView(R.id.connectBtn_text_view) public ImageView connectButton;
    @BindView(R.id.connection_state) public TextView connectionStateTextView;
    @BindView(R.id.img_flag) public ImageView imgFlag;
    @BindView(R.id.timer_text) public TextView timerTextView;
    @BindView(R.id.toggle_menu) public ImageView toggle_menu;
    @BindView(R.id.rotate_bee) public GifImageView rotate_bee;
    @BindView(R.id.vpn_location) public RelativeLayout vpn_location;
    @BindView(R.id.progress_bar) public ProgressBar progress_bar;
    @BindView(R.id.tvConnectionStatus) public TextView t_connection_status;
    @BindView(R.id.iConnectionStatusImage) public ImageView i_connection_status_image;
    @BindView(R.id.free_server) public TextView free_server;
    @BindView(R.id.check_ip) public LinearLayout check_ip;
    @BindView(R.id.network_booster) public LinearLayout network_booster;
    @BindView(R.id.action_purchase) public ImageView action_purchase;
    @BindView(R.id.action_glob) public ImageView action_glob;
    @BindView(R.id.speed_test) public LinearLayout speed_test;
    @BindView(R.id.network_protector) public LinearLayout network_protector;

    /**
     * These items sit in the navigation header, not in a menu. onCreate looks them up and routes
     * every one of them to onClick.
     */
    public LinearLayout speedTestMenu;
    public LinearLayout networkBoosterMenu;
    public LinearLayout networkProtectorMenu;
    public LinearLayout checkIpMenu;
    public LinearLayout purchaseMenu;
    public LinearLayout helpUsMenu;
    public LinearLayout rateUsMenu;
    public LinearLayout settingsMenu;
    public LinearLayout faqMenu;
    public NativeAdLayout nativeAdLayout;
    /**
     * Volatile because the ticker thread reads it in its loop while the state callback writes it.
     */
    public volatile VPNState vpnState;

    /**
     * Keeps a handle to the in-process NotificationService once the bind completes.
     */
    public ServiceConnection notificationServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast only works because the service returns its LocalBinder from the same
            // process.
            notificationService = ((NotificationService.LocalBinder) iBinder).getService();
            notificationServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            notificationServiceBound = false;
        }
    };

    /**
     * Formats both raw speeds, keeps them as the latest values for the detail screen and stores
     * them in preferences. The notification is refreshed only while the status label reads
     * "Connected". It needs the builder and RemoteViews that showForegroundNotification creates,
     * so the connection service must have bound first.
     */
    public void reportSpeeds(long uploadSpeed, long downloadSpeed) {
        this.uploadSpeed = SpeedFormatter.format(uploadSpeed, false);
        this.downloadSpeed = SpeedFormatter.format(downloadSpeed, false);
        lastUploadSpeed = this.uploadSpeed;
        lastDownloadSpeed = this.downloadSpeed;
        appPreferences.putString("UploadSpeedLatest", this.uploadSpeed);
        appPreferences.putString("DownloadSpeedLatest", this.downloadSpeed);
        // Repeated notify calls on every speed report update the text in place without alerting
        // again.
        notificationBuilder.setOnlyAlertOnce(true);

        // The check depends on the label text exactly matching "Connected", the text
        // refreshVpnState puts there on CONNECTED.
        if (connectionStateTextView.getText().equals("Connected")) {
            notificationViews.setTextViewText(R.id.speed_notification, this.uploadSpeed + " - " + this.downloadSpeed);
            // Id 2 is the same id used by the foreground notification, so this replaces that
            // notification's content.
            notificationManager.notify(2, notificationBuilder.build());
        }
    }

    /**
     * Builds the used and limit strings with an "Mb" suffix only when the plan isn't unlimited.
     */
    public void updateRemainingTraffic(RemainingTraffic remainingTraffic) {
        if (!remainingTraffic.isUnlimited()) {
            String trafficUsed = SpeedFormatter.format(remainingTraffic.getTrafficUsed()) + "Mb";
            String trafficTotal = SpeedFormatter.format(remainingTraffic.getTrafficLimit()) + "Mb";
            String updateRemainingTrafficText = "updateRemainingTraffic: " + trafficUsed;
            String updateRemainingTrafficText1 = "updateRemainingTraffic_s: " + trafficTotal;
        }
    }
    /**
     * Starts the service before binding it, so the service keeps running after this activity
     * unbinds in onDestroy.
     */
    public final void bindNotificationService() {
        if (!notificationServiceBound) {
            Intent intent = new Intent(ContentsActivity.this, NotificationService.class);
            startService(intent);
            bindService(intent, notificationServiceConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * Completion arrives in connectionServiceConnection, which builds and posts the foreground
     * notification.
     */
    public final void bindConnectionService() {
        if (!connectionServiceBound) {
            Intent intent = new Intent(ContentsActivity.this, NotificationConnectionService.class);
            startService(intent);
            bindService(intent, connectionServiceConnection, BIND_AUTO_CREATE);
        }
    }
    /**
     * Bound explicitly to the main Looper, so the poller's UI work always runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Every 10 s, reads the VPN state, lets the subclass refresh its UI, then reschedules itself.
     * The chain only ends when stopStatusPolling removes the callback.
     */
    public final Runnable statusPoller = new Runnable() {
        @Override
        public void run() {
            refreshVpnState();
            updateConnectionUi();
            mainHandler.postDelayed(statusPoller, 10000);
        }
    };
    /**
     * Each tick recomputes totalTime and shows it as HH:MM:SS. The tick runs only while AdCounts
     * is 0, which refreshVpnState writes on CONNECTED. Once IDLE writes 1, the next tick skips the
     * repost and the chain stops.
     */
    public Runnable timerRunnable = new Runnable() {
        public void run() {
            if (appPreferences.getInt("AdCounts") == 0) {
                elapsedTime = SystemClock.uptimeMillis() - startTime;
                totalTime = accumulatedTime + elapsedTime;

                // Example: totalTime 3 725 000 ms gives 3725 s, then 62 minutes and 1 hour. After
                // the modulo steps that is 5 s and 2 min, shown as 01:02:05.
                int seconds = (int) (totalTime / 1000);
                int minutes = seconds / 60;
                int hours = minutes / 60;
                seconds = seconds % 60;
                minutes = minutes % 60;

                detailHours = String.valueOf(hours);
                detailMinutes = String.valueOf(minutes);
                detailSeconds = String.valueOf(seconds);
                // Hours are not wrapped at 24, so a long session can show three or more digits.
                timerTextView.setText(String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                timerHandler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Receives the connection service, and only then builds the foreground notification that needs
     * it.
     */
    public ServiceConnection connectionServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            connectionService = ((NotificationConnectionService.LocalBinder) iBinder).getService();
            // Runs after connectionService is assigned, because showForegroundNotification calls
            // stopForeground and startForeground on it.
            showForegroundNotification();
            connectionServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            connectionServiceBound = false;
        }
    };

    /**
     * Called last in toggleConnection's connect path, after the timer flags, the service bind and
     * the state refresh are set up.
     */
    public abstract void onConnectRequested();
    /**
     * Called on disconnect, on destroy while connecting, on start with a pending connect, and when
     * a new server was picked.
     */
    public abstract void resetVpnUi();
    /**
     * The answer decides whether toggleConnection disconnects or connects, and whether onResume
     * restarts the timer and the poller.
     */
    public abstract void checkVpnRunning(Callback<Boolean> callback);
    public abstract void fetchConnectionInfo(Callback<String> callback);
    /**
     * Called by statusPoller right after refreshVpnState on every 10 s pass.
     */
    public abstract void updateConnectionUi();
    /**
     * Rebuilds the status notification from scratch and makes the connection service foreground
     * with it, under id 2. It drops any earlier foreground notification first, creates the
     * notification channel on API 26+, then starts foreground and also posts the built
     * notification. reportSpeeds, updateConnectionStatus and refreshVpnState later write into the
     * notificationViews and notificationBuilder created here.
     */
    public final void showForegroundNotification() {

        // Removing the previous foreground notification first keeps exactly one id-2 notification.
        connectionService.stopForeground(true);
        // On the first call the manager is still null, because it is only fetched further down in
        // this method.
        if (notificationManager != null) {
            notificationManager.cancel(2);
        }
        String channelId = "wildVpnPremium";
        String channelName = "Wild Vpn";
        // Tapping the notification opens MainActivity, and FLAG_UPDATE_CURRENT refreshes the
        // extras of an existing PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(ContentsActivity.this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // A fresh RemoteViews replaces the field, so the later speed and chronometer writes target
        // this instance.
        notificationViews = new RemoteViews(getPackageName(), R.layout.noti_layout_sec);
        if (connectionStateTextView.getText().equals("Connected")) {
            // Here the download speed comes first, separated by a space, while reportSpeeds writes
            // upload then download joined by " - ".
            notificationViews.setTextViewText(R.id.speed_notification, downloadSpeed + " " + uploadSpeed);
        }
        // Uses hostActivity as the context, which onCreate sets before any bind can complete.
        notificationBuilder = new NotificationCompat.Builder(hostActivity, channelId);
        notificationBuilder.setSmallIcon(R.drawable.ic_premium_plan);
        notificationBuilder.setContent(notificationViews);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        notificationBuilder.setContentIntent(pendingIntent);

        Notification notification = notificationBuilder.build();
        // The manager is fetched only after the first build. The cancel above therefore only fires
        // on later calls.
        notificationManager = (NotificationManager) hostActivity.getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. Re-creating a channel with an existing id
        // does not change the importance the user already has.
        if (Build.VERSION.SDK_INT >= 26) {

            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.WHITE);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // These flags go into the build passed to notify below, not into the notification object
        // already built for startForeground.
        notificationBuilder.setOngoing(true);
        notificationBuilder.setAutoCancel(false);
        // Foreground and notify share id 2, so the second, ongoing build replaces the foreground
        // one's content.
        connectionService.startForeground(2, notification);
        notificationManager.notify(2, notificationBuilder.build());
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Inflates the disconnect dialog, loads a native ad into it and wires the disconnect button.
     * Any exception along the way is printed, and the dialog may then not appear.
     */
    public void showDisconnectDialog() {

        try {
            AlertDialog.Builder ab = new AlertDialog.Builder(hostActivity);
            View view = hostActivity.getLayoutInflater().inflate(R.layout.disconnect_dialog, null);
            ab.setView(view);
            // DataBindingUtil.bind returns the generated binding for the already-inflated view,
            // which gives typed access to disconnectButton.
            DisconnectDialogBinding binding = DataBindingUtil.bind(view);
            disconnectDialog = ab.create();
            // Replaces the shared nativeAd field, so the load check below and loadNativeAd's
            // listener both compare against the latest request.
            nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native_id3));
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                public void onAdLoaded(Ad ad) {
                    // nativeAd is replaced on every request, so callbacks from an older request
                    // are ignored.
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    // Fills the container inside the dialog. The dialog is created before the load
                    // starts, so it is already there when the ad arrives.
                    showNativeAd(nativeAd);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                }
            };

            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

            // A transparent window lets the layout's own background shape show instead of the
            // default dialog frame.
            disconnectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // On disconnect: stops the timer flag, hides the spinner image and lets the subclass
            // reset its UI. It then captures the flag image, resets the server choice to "Best
            // Choice", clears "pref" and opens DetailActivity with this session's time, country
            // and last speeds.
            binding.disconnectButton.setOnClickListener(v -> {
                timerRunning = false;
                disconnectDialog.dismiss();
                rotate_bee.setImageResource(R.drawable.white_round_btn);
                rotate_bee.setVisibility(View.GONE);
                connectionStateTextView.setTextColor(Color.parseColor("#000000"));
                if (rotateAnimation != null) {
                    rotateAnimation.cancel();
                }
                resetVpnUi();
                imgFlag.buildDrawingCache();
                // The drawing cache returns a bitmap of the flag view as it is drawn, and that
                // bitmap travels as a Parcelable extra.
                Bitmap image = imgFlag.getDrawingCache();
                detailCountryName = flagName.getText().toString();
                appPreferences.putString("CountryDisplaySelect", "Best Choice");
                appPreferences.putString("CountryFlagSelected", "");
                // Re-arms the notification chronometer for the next CONNECTED state.
                chronometerPending = true;
                appPreferences.putBoolean("ServerDisconnectSuccess", true);
                SharedPreferences.Editor state_editor = prefs.edit();
                // clear() is applied before the puts regardless of call order, so the whole "pref"
                // file is emptied, including timerRunning and endTime. Only ServerClicked=false is
                // left.
                state_editor.clear();
                state_editor.putBoolean("ServerClicked", false);
                state_editor.apply();

                // The extra keys, including the "DetailMiniuts" spelling, have to match what
                // DetailActivity reads.
                startActivity(new Intent(hostActivity, DetailActivity.class)
                        .putExtra("DetailHour", detailHours)
                        .putExtra("DetailMiniuts", detailMinutes)
                        .putExtra("DetailSecond", detailSeconds)
                        .putExtra("DetailImageLink", image)
                        .putExtra("DetailCountryName", detailCountryName)
                        .putExtra("DetailDownloadSpeed", lastDownloadSpeed)
                        .putExtra("DetailUploadSpeed", lastUploadSpeed));
            });
            disconnectDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loaded ad in the disconnect dialog's ad container.
     */
    public void showNativeAd(NativeAd ad) {
        // Looks in the dialog's view tree, so the container id has to exist in the
        // disconnect_dialog layout.
        AdConfig.fillNativeAd(ad, disconnectDialog.findViewById(R.id.native_ad_container));
    }

    public final void requestDownloadData() {
        // Set when a timed session first starts, from startRotation's resume branch.
        appPreferences.putBoolean("GetDownloadData", true);
    }

    public void showConnectionStatus() {
        connectionStateTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the last read vpnState to the button icon and the secure label. IDLE also removes the
     * foreground notification. CONNECTED starts the notification chronometer once per connection.
     * The two connecting states only keep the button visible. Other states, such as
     * CONNECTING_PERMISSIONS and PAUSED, change nothing here. Exceptions are printed, so a failure
     * part-way leaves the earlier UI changes in place.
     */
    public void updateConnectionStatus() {
        try {
            if (vpnState == VPNState.IDLE) {
                connectButton.setImageResource(R.drawable.power_off);
                t_connection_status.setText("NotSecure");
                i_connection_status_image.setImageResource(R.drawable.not_secure_vpn);
                connectionStateTextView.setTextColor(ContextCompat.getColor(hostActivity, R.color.gnt_black));
                // connectionService stays null until the connection service binds. In that case
                // this call throws and the cancel below is skipped, but the icon and label changes
                // above remain.
                connectionService.stopForeground(true);
                notificationManager.cancel(2);
            } else if (vpnState != VPNState.CONNECTING_VPN && vpnState != VPNState.CONNECTING_CREDENTIALS) {
                if (vpnState == VPNState.CONNECTED) {
                    connectButton.setImageResource(R.drawable.power_on);
                    connectButton.setVisibility(View.VISIBLE);
                    t_connection_status.setText("Secure");
                    // start the notification chronometer once per connection
                    if (chronometerPending) {
                        chronometerPending = false;
                        // The base is the current elapsedRealtime, so the notification chronometer
                        // counts up from zero at connect time.
                        notificationViews.setChronometer(R.id.chrono_meter, SystemClock.elapsedRealtime(), null, true);
                        notificationManager.notify(2, notificationBuilder.build());
                    }
                    i_connection_status_image.setImageResource(R.drawable.secure_vpn);
                }
            } else {
                // The button stays tappable while connecting; a tap goes through toggleConnection,
                // which asks checkVpnRunning again.
                connectButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void closeDrawer() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Dispatches the drawer header items by view id. Each branch closes the drawer after starting
     * its action.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Sets returningFromAd and lastScreen before a possible ad is shown, so dismissing the
            // ad opens SpeedTestActivity through the dismissal routing.
            case R.id.nav_speed_test: {
                returningFromAd = true;
                lastScreen = "ActivitySpeedTest";

                try {

                    if (!AdConfig.isVip) {
                        // speed_test_ad_click limits ads to two taps in a row. Counts 0→1 and 1→2
                        // show the ad; at 2 the else branch resets it to 0 and opens the screen
                        // directly.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()&&appPreferences.getInt("speed_test_ad_click")<2) {

                            appPreferences.putInt("speed_test_ad_click",appPreferences.getInt("speed_test_ad_click")+1);
                            interstitialAd.show();
                        } else {
                            // The counter is also reset to 0 whenever no ad is loaded, so the next
                            // loaded ad is shown again.
                            appPreferences.putInt("speed_test_ad_click",0);

                            Intent intent = new Intent(ContentsActivity.this, SpeedTestActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(ContentsActivity.this, SpeedTestActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                closeDrawer();
                break;
            }

            case R.id.nav_network_booster: {
                Intent intent = new Intent(ContentsActivity.this, SignalBoosterActivity.class);
                startActivity(intent);
                closeDrawer();
                break;
            }

            case R.id.nav_network_protector: {
                returningFromAd = true;
                lastScreen = "ActivitySecurityCheck";
                try {
                    if (!AdConfig.isVip) {
                        // Unlike speed test, there is no counter here: a loaded interstitial is
                        // shown on every tap.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(ContentsActivity.this, SecurityCheckActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(ContentsActivity.this, SecurityCheckActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                closeDrawer();

                break;
            }

            case R.id.nav_check_ip: {
                // The flags are set, but navigation happens right away. The dismissal routing's
                // ActivityCheckIp case only reloads an ad and opens nothing.
                returningFromAd = true;
                lastScreen = "ActivityCheckIp";
                Intent intent = new Intent(hostActivity, CheckIpActivity.class);
                startActivity(intent);
                closeDrawer();

                break;
            }

            case R.id.nav_select_purchase: {
                Intent intent = new Intent(ContentsActivity.this, PurchasesActivity.class);
                startActivity(intent);
                closeDrawer();
                break;
            }

            case R.id.nav_rate_us:
                rateApp();
                closeDrawer();

                break;

            case R.id.nav_settings: {
                Intent intent = new Intent(ContentsActivity.this, AboutUs.class);
                startActivity(intent);
                closeDrawer();

                break;
            }

            case R.id.nav_select_faq: {
                Intent intent = new Intent(ContentsActivity.this, Faq.class);
                startActivity(intent);
                closeDrawer();
                break;
            }

            case R.id.nav_help_us: {


                // EXTRA_EMAIL expects a String array, even for a single recipient.
                String[] email = new String[1];
                email[0] = "feedback@mail.example";
                // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps. The
                // recipient, subject and empty body go in as extras.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, email);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Improve");
                intent.putExtra(Intent.EXTRA_TEXT, "");

                try {
                    startActivity(Intent.createChooser(intent, "send mail"));

                } catch (android.content.ActivityNotFoundException ex) {
                    // A missing mail app, or any other launch failure, shows a toast instead of
                    // crashing. The drawer still closes.
                    Toast.makeText(this, "No mail app found!!!", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(this, "Unexpected Error!!!", Toast.LENGTH_SHORT).show();
                }
                closeDrawer();
                break;
            }
        }
    }
    /**
     * Fills native_ad_container with ad_unifiedfacebook. The text is read from nativeAd, and the
     * only caller passes that same instance.
     */
    public final void inflateNativeAd(NativeAd ad) {

        // Unregister last ad

        ad.unregisterView();



        // The container is found in the activity's own layout, whereas showNativeAd searches the
        // disconnect dialog.
        nativeAdLayout = findViewById(R.id.native_ad_container);

        nativeAdLayout.setBackgroundResource(R.drawable.border);

        LayoutInflater inflater = LayoutInflater.from(this);

        // With attachToRoot false, inflate returns the LinearLayout itself, so it can be kept in
        // adLayout before addView attaches it.
        adLayout = (LinearLayout) inflater.inflate(R.layout.ad_unifiedfacebook, nativeAdLayout, false);

        nativeAdLayout.addView(adLayout);



        // Add the AdChoices icon

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);

        // AdOptionsView is built against the NativeAdLayout that hosts the ad.
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, nativeAdLayout);

        // Emptying the container first keeps a single AdChoices icon, at index 0, across reloads.
        adChoicesContainer.removeAllViews();

        adChoicesContainer.addView(adOptionsView, 0);



        // Create native UI using the ad metadata.

        MediaView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);

        MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);

        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);

        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);

        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);

        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);



        // Set the Text.

        nativeAdTitle.setText(nativeAd.getAdvertiserName());

        nativeAdBody.setText(nativeAd.getAdBodyText());

        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());



        // Register the Title and CTA button to listen for clicks.

        List<View> clickableViews = new ArrayList<>();

        clickableViews.add(nativeAdTitle);

        clickableViews.add(nativeAdCallToAction);

        // Only the title and the call-to-action button react to clicks. The media and icon views
        // are handed over for the SDK to render.
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    /**
     * Tries the store app's market: URI first. If no activity handles it, it opens the web store
     * page for the same package name.
     */
    public void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent GoToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        GoToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(GoToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }

    /**
     * Starts a native ad request with the facebook_native_id3 unit. When it loads, the ad is
     * rendered into the main screen's container through inflateNativeAd.
     */
    public final void loadNativeAd() {
        nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native_id3));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // nativeAd is replaced on every request, so callbacks from an older request are
                // ignored.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // The load is asynchronous: inflateNativeAd runs later from onAdLoaded, not from here.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Runs 3 s after onCreate. It does nothing when the ads_switch resource is false. For VIP
     * users it only relabels the server text. Otherwise it loads the native ad and reloads the
     * interstitial with a fresh listener. Exceptions, including a null interstitialAd, are printed
     * and ignored.
     */
    public final void loadAds() {
        try {
            if (this.getResources().getBoolean(R.bool.ads_switch)) {
                if (!AdConfig.isVip) {
                    loadNativeAd();
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback

                            if (returningFromAd) {
                                // The flag is consumed first, so only one dismissal acts on
                                // lastScreen. ActivityServer does nothing. ActivityCheckIp only
                                // reloads an ad. Purchase, SpeedTest and SecurityCheck reload an
                                // ad and open their screen. Any other name, such as
                                // ActivitySignalBoost, returns early without reloading.
                                returningFromAd = false;
                                Intent intent;
                                if (lastScreen.equals("ActivityServer")) {
                                } else if (lastScreen.equals("ActivityPurchase")) {
                                    createInterstitialAd();
                                    intent = new Intent(hostActivity, PurchasesActivity.class);
                                    startActivity(intent);
                                } else if (lastScreen.equals("ActivitySpeedTest")) {
                                    createInterstitialAd();
                                    intent = new Intent(hostActivity, SpeedTestActivity.class);
                                    startActivity(intent);
                                } else if (lastScreen.equals("ActivityCheckIp")) {
                                    createInterstitialAd();
                                } else if (lastScreen.equals("ActivitySecurityCheck")) {
                                    createInterstitialAd();
                                    intent = new Intent(hostActivity, SecurityCheckActivity.class);
                                    startActivity(intent);
                                } else {
                                    return;
                                }
                            } else if ("Connect".equals(connectAction)) {
                                createInterstitialAd();

                            }
                        }

                        // Each load error immediately starts a new request through
                        // createInterstitialAd, with a new instance and listener.
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            createInterstitialAd();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };
                    // Reuses the interstitial that onCreate created under the same ads_switch and
                    // non-VIP conditions, reloading it with this listener.
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                } else {
                    free_server.setText("VIP Server");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The back button closes an open drawer first and only leaves the screen when the drawer
        // is already closed.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {

            super.onBackPressed();
        }

    }

    /**
     * Replaces interstitialAd with a new instance for the facebook_interstitial_id unit and starts
     * loading it. Its listener routes dismissals the same way as loadAds. When ads_switch is
     * false, nothing happens and the old instance stays.
     */
    public final void createInterstitialAd() {
        if (this.getResources().getBoolean(R.bool.ads_switch)) {

            // This unit id differs from facebook_interstitial_id2, which onCreate uses, so after
            // the first reload every later interstitial comes from this unit.
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_id));
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback

                    if (returningFromAd) {
                        returningFromAd = false;
                        Intent intent;
                        if (lastScreen.equals("ActivityServer")) {
                        } else if (lastScreen.equals("ActivityPurchase")) {
                            createInterstitialAd();
                            intent = new Intent(hostActivity, PurchasesActivity.class);
                            startActivity(intent);
                        } else if (lastScreen.equals("ActivitySpeedTest")) {
                            createInterstitialAd();
                            intent = new Intent(hostActivity, SpeedTestActivity.class);
                            startActivity(intent);
                        } else if (lastScreen.equals("ActivityCheckIp")) {
                            createInterstitialAd();
                        } else if (lastScreen.equals("ActivitySecurityCheck")) {
                            createInterstitialAd();
                            intent = new Intent(hostActivity, SecurityCheckActivity.class);
                            startActivity(intent);
                        } else {
                            return;
                        }
                    } else if ("Connect".equals(connectAction)) {
                        createInterstitialAd();

                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    createInterstitialAd();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

        }
    }


    /**
     * ButterKnife wires this click when bind runs in onCreate.
     */
    @OnClick(R.id.connectBtn_text_view)
    public void onConnectBtnClick(View v) {
        toggleConnection();
    }

    /**
     * Order matters here. The layout is set before ButterKnife binds views, hostActivity and
     * appPreferences are set before anything reads them, and the ad load is deferred 3 s. If
     * startPrefs holds "switch" = "on", the screen toggles the connection as soon as it is
     * created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hostActivity = this;
        appPreferences = new AppPreferences(hostActivity);
        startPrefs = getSharedPreferences("start",MODE_PRIVATE) ;

        // Has to follow setContentView, or the bound fields would not find their views.
        ButterKnife.bind(this);
        // Init FirebaseAnalytics

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // One full turn every 15 s around the view's centre, linear and repeating forever, used as
        // the connecting and connected spinner.
        rotateAnimation = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(15000);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        // Launches that pass through the splash screen show the rate dialog every second time. A
        // count of 0 becomes 1 with no dialog. At 1 the dialog shows and the count resets to 0.
        if (appPreferences.getBoolean("OpenSplashScreen")) {
            appPreferences.putBoolean("OpenSplashScreen", false);
            if (appPreferences.getInt("RateDialogCount")==1){
                appPreferences.putInt("RateDialogCount",0);
                AdConfig.showRateDialog(hostActivity);
            }else {
                appPreferences.putInt("RateDialogCount", appPreferences.getInt("RateDialogCount") + 1);
            }

        }
        // Starts and binds the notification service as soon as the screen exists.
        bindNotificationService();
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);

        toggle_menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                drawerLayout.openDrawer(Gravity.LEFT);

            }

        });
        drawerLayout.closeDrawer(Gravity.LEFT);
        navigationView = findViewById(R.id.nav_view);
        // The drawer entries live in header view 0 of the NavigationView, not in its menu.
        View headerView = navigationView.getHeaderView(0);

        speedTestMenu = headerView.findViewById(R.id.nav_speed_test);
        networkBoosterMenu = headerView.findViewById(R.id.nav_network_booster);
        networkProtectorMenu = headerView.findViewById(R.id.nav_network_protector);
        checkIpMenu = headerView.findViewById(R.id.nav_check_ip);
        purchaseMenu = headerView.findViewById(R.id.nav_select_purchase);
        helpUsMenu = headerView.findViewById(R.id.nav_help_us);
        rateUsMenu = headerView.findViewById(R.id.nav_rate_us);
        settingsMenu = headerView.findViewById(R.id.nav_settings);
        faqMenu = headerView.findViewById(R.id.nav_select_faq);

        // Every header entry goes through this activity's onClick switch.
        speedTestMenu.setOnClickListener(this);
        networkProtectorMenu.setOnClickListener(this);
        networkBoosterMenu.setOnClickListener(this);
        checkIpMenu.setOnClickListener(this);
        purchaseMenu.setOnClickListener(this);
        helpUsMenu.setOnClickListener(this);
        rateUsMenu.setOnClickListener(this);
        settingsMenu.setOnClickListener(this);
        faqMenu.setOnClickListener(this);


        try {


            if (!AdConfig.isVip) {

                if (this.getResources().getBoolean(R.bool.ads_switch) && !AdConfig.isVip) {
                    // Initializes the mobile ads SDK with an empty completion listener, only for
                    // non-VIP users when ads are switched on.
                    MobileAds.initialize(this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });
                    // The first interstitial uses facebook_interstitial_id2; createInterstitialAd
                    // replaces it with the other unit on later reloads.
                    interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_interstitial_id2));
                    InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial dismissed callback

                            if (returningFromAd) {
                                returningFromAd = false;
                                Intent intent;
                                if (lastScreen.equals("ActivityServer")) {
                                } else if (lastScreen.equals("ActivityPurchase")) {
                                    createInterstitialAd();
                                    intent = new Intent(hostActivity, PurchasesActivity.class);
                                    startActivity(intent);
                                } else if (lastScreen.equals("ActivitySpeedTest")) {
                                    createInterstitialAd();
                                    intent = new Intent(hostActivity, SpeedTestActivity.class);
                                    startActivity(intent);
                                } else if (lastScreen.equals("ActivityCheckIp")) {
                                    createInterstitialAd();
                                } else if (lastScreen.equals("ActivitySecurityCheck")) {
                                    createInterstitialAd();
                                    intent = new Intent(hostActivity, SecurityCheckActivity.class);
                                    startActivity(intent);
                                } else {
                                    return;
                                }
                            } else if ("Connect".equals(connectAction)) {
                                createInterstitialAd();

                            }
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            createInterstitialAd();
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    };
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Opens the server list without setting lastScreen or returningFromAd.
        action_glob.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(hostActivity,
                                ServersActivity.class));
            }

        });
        action_purchase.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(hostActivity, PurchasesActivity.class);
                startActivity(intent);
            }

        });
        // The main-screen speed test tile uses the same two-taps-in-a-row ad cap as the drawer
        // entry, sharing the speed_test_ad_click counter.
        speed_test.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                returningFromAd = true;
                lastScreen = "ActivitySpeedTest";

                try {
                    Intent intent;
                    if (!AdConfig.isVip) {
                        if (interstitialAd != null && interstitialAd.isAdLoaded() && appPreferences.getInt("speed_test_ad_click") < 2) {
                            appPreferences.putInt("speed_test_ad_click", appPreferences.getInt("speed_test_ad_click") + 1);
                            interstitialAd.show();
                        } else {
                            appPreferences.putInt("speed_test_ad_click", 0);

                            intent = new Intent(hostActivity, SpeedTestActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        intent = new Intent(hostActivity, SpeedTestActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        check_ip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                returningFromAd = true;
                lastScreen = "ActivityCheckIp";
                startActivity(new Intent(hostActivity,
                        CheckIpActivity.class));
            }

        });
        // Shows a loaded interstitial on every tap. The dismissal routing then opens
        // SecurityCheckActivity.
        network_protector.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                returningFromAd = true;
                lastScreen = "ActivitySecurityCheck";
                try {
                    Intent intent;
                    if (!AdConfig.isVip) {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            intent = new Intent(hostActivity, SecurityCheckActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        intent = new Intent(hostActivity, SecurityCheckActivity.class);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // Auto-toggles at launch when the "start" file holds "on". toggleConnection asks
        // checkVpnRunning, so a tunnel that is already running opens the disconnect dialog instead
        // of connecting.
        String action = startPrefs.getString("switch", null);
        if(action!=null && action.equals("on")){
            toggleConnection();
        }

        vpn_location.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                returningFromAd = true;
                // The "ActivityServer" name makes a later dismissal do nothing, because this
                // handler already navigated.
                lastScreen = "ActivityServer";
                startActivity(new Intent(hostActivity,
                        ServersActivity.class));
            }

        });
        network_booster.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                returningFromAd = true;
                // No dismissal branch matches "ActivitySignalBoost", so if an ad is dismissed
                // before any other tap resets the name, that dismissal returns early.
                lastScreen = "ActivitySignalBoost";
                try {
                    Intent intent;
                    intent = new Intent(hostActivity, SignalBoosterActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });


        // A plain Handler created here on the main thread, so loadAds runs on the UI thread 3 s
        // after creation.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                loadAds();
            }
        }, 3000);

    }

    /**
     * Releases the native ad. If the last state seen was a connecting state, it resets the
     * spinner, the UI and notification 2. It then saves the timer flag and the start mark to
     * "pref", and unbinds whichever services are bound.
     */
    @Override
    public void onDestroy() {

        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // connectState is 1 only after a connecting state was seen and before CONNECTED set it to
        // 2.
        if (connectState == 1) {
            try {
                rotate_bee.setImageResource(R.drawable.white_round_btn);
                rotate_bee.setVisibility(View.GONE);
                connectionStateTextView.setTextColor(Color.parseColor("#000000"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
            }
            try {
                resetVpnUi();
                notificationManager.cancel(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SharedPreferences.Editor editor;

        editor = hostActivity.getSharedPreferences("pref", MODE_PRIVATE).edit();
        editor.putBoolean("timerRunning", timerRunning);
        editor.putLong("endTime", startTime);
        editor.apply();

        // Unbinding a connection that isn't bound throws IllegalArgumentException, hence the flag
        // checks.
        if (notificationServiceBound) {
            unbindService(notificationServiceConnection);
        }
        if (connectionServiceBound) {
            unbindService(connectionServiceConnection);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes the next onStart keep the in-memory timer instead of reloading it from prefs.
        wasPaused = true;
        // Stopping the poller also triggers one immediate refreshVpnState.
        stopStatusPolling();
    }

    @Override
    public void onResume() {
        super.onResume();

        // An interstitial is shown on resume only when all five conditions hold, including
        // AdConfig.showAdOnResume and a check_ip_ad_click count below 2.
        if(!AdConfig.isVip&&interstitialAd!=null&&interstitialAd.isAdLoaded()&&AdConfig.showAdOnResume&&appPreferences.getInt("check_ip_ad_click")<2){
            interstitialAd.show();
        }
        // skipResumeRefresh is a one-shot flag: it skips the running check for this resume only,
        // and is cleared here.
        if (AdConfig.skipResumeRefresh) {
            AdConfig.skipResumeRefresh = false;
            progress_bar.setVisibility(View.GONE);
        } else {
            checkVpnRunning(new Callback<Boolean>() {
                @Override
                public void success(Boolean running) {
                    if (running) {
                        timerRunning = true;
                        startRotation();
                        progress_bar.setVisibility(View.GONE);
                        // The 10 s poller is started only when the tunnel is running; otherwise it
                        // stays stopped from onPause.
                        startStatusPolling();                       // ongoing VPN — start the ~10 s poller
                    }
                }

                @Override
                public void failure(HydraException error) {
                }
            });
        }
    }

    /**
     * With a pending connect, it shows progress, binds the connection service and resets the UI.
     * It then loads the "pref" file. On a fresh start rather than a return from pause, it restores
     * the timer flag and start mark and resumes the spinner. Exceptions are printed and the rest
     * of the method is skipped.
     */
    @Override
    public void onStart() {
    super.onStart();

        try {
            if (AdConfig.connectPending) {
                progress_bar.setVisibility(View.VISIBLE);
                returningFromAd = false;
                bindConnectionService();
                try {
                    rotate_bee.setImageResource(R.drawable.white_round_btn);
                    rotate_bee.setVisibility(View.GONE);
                    connectionStateTextView.setTextColor(Color.parseColor("#000000"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (rotateAnimation != null) {
                    rotateAnimation.cancel();
                }
                try {
                    resetVpnUi();
                    notificationManager.cancel(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // prefs is first assigned here; refreshVpnState's CONNECTED branch and the disconnect
            // button depend on it.
            prefs = hostActivity.getSharedPreferences("pref", MODE_PRIVATE);

            // A server picked on the server screen forces a UI reset before the new connection.
            if (prefs.getBoolean("ServerClicked", false) == true) {
                resetVpnUi();
            }
            if (!wasPaused) {
                timerRunning = prefs.getBoolean("timerRunning", false);

                if (timerRunning) {
                    // Restores the start mark saved under "endTime" in onStop or onDestroy, so the
                    // timer counts from the original start.
                    startTime = prefs.getLong("endTime", 0);
                    // Clearing the pending flag makes startRotation take the timerResume branch
                    // rather than the pending-connect branch.
                    AdConfig.connectPending = false;

                    timerResume = true;
                    startRotation();
                }
            } else {
                wasPaused = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    /**
     * Saves the same two values as onDestroy, so the timer can be restored even if the activity is
     * destroyed without that callback running.
     */
    @Override
    public void onStop() {
        super.onStop();
                SharedPreferences.Editor editor;

        editor = hostActivity.getSharedPreferences("pref", MODE_PRIVATE).edit();
        editor.putBoolean("timerRunning", timerRunning);
        editor.putLong("endTime", startTime);
        editor.apply();
    }

    /**
     * Runs a background loop that counts a tick every 300 ms while vpnState is CONNECTING_VPN or
     * CONNECTING_CREDENTIALS. It ends on its own once refreshVpnState stores another state.
     * CONNECTING_PERMISSIONS isn't in the loop condition, so in that state the thread exits at
     * once.
     */
    public void startConnectingTicker() {
        // One ticker at a time: refreshes during a connecting phase find it still running.
        if (connectingTicker != null && connectingTicker.isAlive()) {
            return;
        }
        connectingTicker = new Thread(new Runnable() {
            @Override
            public void run() {
                while (vpnState == VPNState.CONNECTING_VPN
                        || vpnState == VPNState.CONNECTING_CREDENTIALS) {
                    connectingTicks++;
                    connectingHandler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    try {
                        // An interrupt is printed and swallowed, so only a state change ends the
                        // loop.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        connectingTicker.start();
    }

    // Begins the ~10 s connection poller — call when a tunnel is active or just started.
    public void startStatusPolling() {
        stopStatusPolling();                                  // avoid stacking duplicate callbacks
        // Posting without delay makes the first state check run on the next main-loop pass; later
        // passes come every 10 s.
        mainHandler.post(statusPoller);
    }

    // Stops the poller — call when the app leaves the foreground.
    public void stopStatusPolling() {
        mainHandler.removeCallbacks(statusPoller);
        refreshVpnState();                                  // one immediate state check
    }


    /**
     * Has three branches. A pending connect clears the flag, starts the spinner and may show an
     * interstitial. A resume restarts the timer tick and the spinner, and on the first start after
     * a connect it also sets a fresh start mark. Otherwise it only replaces the pending timer tick
     * with one posted now.
     */
    public void startRotation() {
        if (AdConfig.connectPending) {
            AdConfig.connectPending = false;
            if (rotateAnimation != null) {
                rotate_bee.setVisibility(View.VISIBLE);
                rotate_bee.setImageResource(R.drawable.circel_rotate);
                rotate_bee.startAnimation(rotateAnimation);
                if (!AdConfig.isVip) {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                }
            }
        } else if (timerResume) {
            // AdCounts is 0 only after refreshVpnState saw CONNECTED; IDLE writes 1.
            if (appPreferences.getInt("AdCounts") == 0) {
                if (timerNeedsStart) {
                    timerNeedsStart = false;
                    // Fresh start mark for a new connection. The resume path from onStart leaves
                    // timerNeedsStart false and keeps the mark it restored.
                    startTime = SystemClock.uptimeMillis();
                    requestDownloadData();
                    if (!AdConfig.isVip) {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                    }
                }

                // Removing the callback first ensures only one tick chain runs.
                timerHandler.removeCallbacks(timerRunnable);
                timerHandler.postDelayed(timerRunnable, 0);
                // The posted tick runs after this method returns, so it already sees the new sum.
                // For example, a last elapsedTime of 30 000 ms adds 30 s to accumulatedTime.
                accumulatedTime += elapsedTime;
            }
            progress_bar.setVisibility(View.GONE);
            if (rotateAnimation != null) {
                rotate_bee.setVisibility(View.VISIBLE);
                rotate_bee.setImageResource(R.drawable.circel_rotate);
                rotate_bee.startAnimation(rotateAnimation);
            }
            // One-shot: later calls fall to the else branch unless toggleConnection or onStart set
            // it again.
            timerResume = false;
        } else {
            // Neither pending nor resuming: the existing start mark is kept and the pending tick is
            // replaced by one posted now.
            progress_bar.setVisibility(View.GONE);
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler.postDelayed(timerRunnable, 0);
        }
    }
    /**
     * Fetches the VPN state asynchronously and stores it in vpnState before branching. IDLE zeroes
     * the timer fields and labels. The connecting states set connectState to 1 and start the
     * ticker. PAUSED only relabels. CONNECTED sets connectState to 2, allows the timer and starts
     * the spinner. Only IDLE and CONNECTED go on to showConnectionStatus. fetchConnectionInfo is
     * also requested on every call.
     */
    public void refreshVpnState() {
        HydraSdk.getVpnState(new Callback<VPNState>() {
            @Override
            public void success(VPNState state) {
                ContentsActivity.this.vpnState = state;

                switch (state) {
                    case IDLE:
                        updateConnectionStatus();
                        progress_bar.setVisibility(View.GONE);
                        // Writing 1 makes timerRunnable stop reposting at its next tick.
                        appPreferences.putInt("AdCounts", 1);
                        startTime = 0;
                        elapsedTime = 0;
                        accumulatedTime = 0;
                        appPreferences.putBoolean("SharePreferenceVpnConnect", false);
                        connectButton.setEnabled(true);
                        connectionStateTextView.setText(R.string.disconnected);
                        timerTextView.setText("00:00:00");
                        break;
                    case CONNECTING_VPN:
                    case CONNECTING_CREDENTIALS:
                    case CONNECTING_PERMISSIONS:
                        connectState = 1;
                        updateConnectionStatus();
                        progress_bar.setVisibility(View.VISIBLE);
                        connectionStateTextView.setText(R.string.connecting);
                        // Writes into the RemoteViews from showForegroundNotification without a
                        // notify, so the text appears on the next notify of id 2.
                        notificationViews.setTextViewText(R.id.speed_notification, "Connecting");
                        connectButton.setEnabled(true);
                        timerTextView.setText("00:00:00");

                        startConnectingTicker();
                        // Returning skips showConnectionStatus for the connecting states.
                        return;
                    case PAUSED:
                        connectButton.setImageResource(R.drawable.power_off);
                        t_connection_status.setText("NotSecure");
                        connectionStateTextView.setText(R.string.paused);
                        i_connection_status_image.setImageResource(R.drawable.not_secure_vpn);

                        return;
                    case CONNECTED:
                        connectState = 2;
                        updateConnectionStatus();
                        connectButton.setEnabled(true);
                        connectionStateTextView.setTextColor(ContextCompat.getColor(hostActivity, R.color.greenColor));
                        connectionStateTextView.setText(R.string.connected);
                        // AdCounts 0 lets timerRunnable and startRotation's resume branch run the
                        // timer.
                        appPreferences.putInt("AdCounts", 0);
                        appPreferences.putBoolean("SharePreferenceVpnConnect", true);
                        // After a server change, the "pref" file is cleared and the start mark is
                        // set to the moment this CONNECTED state was read.
                        if (prefs.getBoolean("ServerClicked", false) == true) {
                            SharedPreferences.Editor state_editor = prefs.edit();
                            state_editor.clear();
                            state_editor.putBoolean("ServerClicked", false);
                            state_editor.apply();
                            startTime = SystemClock.uptimeMillis();
                        }

                        // Which branch startRotation takes depends on the connectPending and
                        // timerResume flags set by onStart, toggleConnection or earlier calls.
                        startRotation();
                        timerTextView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        return;
                }

                showConnectionStatus();
            }

            @Override
            public void failure(HydraException error) {
            }
        });

        // Asked for on every refresh, independently of the state callback above.
        fetchConnectionInfo(new Callback<String>() {
            @Override
            public void success(String ip) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void failure(HydraException error) {
            }
        });
    }

    /**
     * Asks the subclass whether the tunnel runs. If it does, the disconnect dialog opens. If not,
     * it sets the flags that make the later CONNECTED handling start a fresh timed session, binds
     * the connection service so the notification exists, requests a state refresh, sets the start
     * mark and then calls onConnectRequested.
     */
    public final void toggleConnection() {
        try {
            checkVpnRunning(new Callback<Boolean>() {
                @Override
                public void success(Boolean running) {
                    if (running) {
                        returningFromAd = false;
                        connectAction = "Disconnect";
                        showDisconnectDialog();
                    } else {
                        progress_bar.setVisibility(View.VISIBLE);
                        returningFromAd = false;
                        connectAction = "Connect";
                        // Together with timerNeedsStart, this sends the next startRotation call
                        // into the resume branch with a fresh start mark.
                        timerResume = true;
                        timerRunning = true;
                        timerNeedsStart = true;
                        bindConnectionService();
                        appPreferences.putBoolean("ServerDisconnectSuccess", false);
                        // The state refresh is requested before onConnectRequested runs, and its
                        // result arrives asynchronously.
                        refreshVpnState();
                        startTime = SystemClock.uptimeMillis();
                        onConnectRequested();
                    }
                }

                @Override
                public void failure(HydraException error) {
                    // Concatenating with an empty string turns a null message into the text "null"
                    // instead of throwing.
                    Toast.makeText(getApplicationContext(), "" + error.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
