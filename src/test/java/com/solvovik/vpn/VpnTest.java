/*
 * Exercises the VPN main screen under Robolectric against the scripted VPN SDK: connecting, the
 * session timer, traffic reaching the speed notification and stored speeds, the disconnect dialog
 * leading to the detail screen, connecting at start from the "start" preferences, and restarts
 * across the activity lifecycle. setUp starts the host and a fresh main activity before each test,
 * so main and controller always refer to that activity. Time moves only through AppHost.idle, and
 * expected timer values are counted from those calls.
 */
package com.solvovik.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anchorfree.hydrasdk.HydraSdk;
import com.solvovik.vpn.activities.DetailActivity;
import com.solvovik.vpn.activities.MainActivity;
import com.sonicvpn.secureproxy.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import util.AppPreferences;
import util.SpeedFormatter;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        controller = AppHost.startMain();
        main = controller.get();
    }

    /**
     * "Connecting" must show right after the click, and "Connected" after 1000 ms, which matches
     * the one-second delay HydraSdk.startVPN puts before reporting CONNECTED.
     */
    private void connect() {
        AppHost.click(main, R.id.connectBtn_text_view);
        assertEquals("Connecting", main.connectionStateTextView.getText().toString());
        AppHost.idle(1000);
        assertEquals("Connected", main.connectionStateTextView.getText().toString());
    }

    /** The timer's text in seconds. Robolectric's clock leaps when the spinner starts. */
    private int timerSeconds() {
        String[] parts = main.timerTextView.getText().toString().split(":");
        // Expects exactly three colon-separated fields; for example "01:02:05" gives (1*60+2)*60+5
        // = 3725 seconds.
        return (Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1])) * 60 + Integer.parseInt(parts[2]);
    }

    private String notificationText() {
        // Id 2 is the same id the first test asserts as the foreground notification's id.
        Notification notification = shadowOf(main.notificationManager).getNotification(2);
        // contentView holds remote views, so they are inflated into a real view tree before the
        // speed text can be read.
        ViewGroup shown = (ViewGroup) notification.contentView.apply(main, new FrameLayout(main));
        return ((TextView) shown.findViewById(R.id.speed_notification)).getText().toString();
    }

    @Test
    public void connectShowsConnectedCountsTimeAndPostsTheForegroundNotification() {
        connect();
        int started = timerSeconds();
        AppHost.idle(3000);
        // 3000 ms of idling must add exactly three seconds to the timer.
        assertEquals(started + 3, timerSeconds());
        assertEquals(2, shadowOf(main.connectionService).getLastForegroundNotificationId());
        assertNotNull(shadowOf(main.notificationManager).getNotification(2));
        assertTrue(main.mainHandler.hasCallbacks(main.statusPoller));
        // A one-element array lets the anonymous handler below increment a counter that the test
        // then reads.
        int[] ticks = new int[1];
        main.timerHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message message, long uptimeMillis) {
                // Only messages whose callback is timerRunnable are counted, so posts for other
                // work do not inflate the tally.
                ticks[0] += message.getCallback() == main.timerRunnable ? 1 : 0;
                return super.sendMessageAtTime(message, uptimeMillis);
            }
        };
        AppHost.idle(30000);
        // The first 30 seconds let the session settle; only the next 10 seconds are counted, and
        // at most 11 ticks (one a second plus one) are allowed, so a poll must not start an extra
        // timer chain.
        ticks[0] = 0;
        AppHost.idle(10000);
        assertTrue("one tick a second after three polls, not one per poll: " + ticks[0], ticks[0] <= 11);
    }

    @Test
    public void trafficReachesTheNotificationAndTheStoredSpeeds() {
        connect();
        AppPreferences preferences = new AppPreferences(main);
        HydraSdk.reportTraffic(2048, 3 * 1024 * 1024);
        // reportTraffic posts to the main looper, so idling for zero time delivers the report.
        AppHost.idle(0);
        // Upload comes first: 2048 bytes gives 2.0 KB/s and 3*1024*1024 gives 3.0 MB/s.
        assertEquals("2.0 KB/s - 3.0 MB/s", notificationText());
        HydraSdk.reportTraffic(512, 1536);
        AppHost.idle(0);
        assertEquals("512 B/s - 1.5 KB/s", notificationText());
        // The stored speeds are those of the latest report, not the first.
        assertEquals("512 B/s", preferences.getString("UploadSpeedLatest"));
        assertEquals("1.5 KB/s", preferences.getString("DownloadSpeedLatest"));
    }

    @Test
    public void disconnectStopsTheSessionAndReportsIt() throws Exception {
        new AppPreferences(AppHost.app()).putString("CountryDisplaySelect", "Japan");
        new AppPreferences(AppHost.app()).putString("CountryFlagSelected", "jp");
        // Refreshes the screen so the preset country is in place before connecting.
        main.updateConnectionUi();
        connect();
        HydraSdk.reportTraffic(2048, 4096);
        AppHost.idle(5000);
        AppHost.click(main, R.id.connectBtn_text_view);
        // The timer is captured before disconnecting so the detail screen's duration can be
        // compared with it.
        String[] shown = main.timerTextView.getText().toString().split(":");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup ad = dialog.findViewById(R.id.native_ad_container);
        assertEquals(1, ad.getChildCount());
        dialog.findViewById(R.id.disconnect_button).performClick();
        AppHost.idle(0);
        assertEquals("Disconnected", main.connectionStateTextView.getText().toString());
        assertEquals("00:00:00", main.timerTextView.getText().toString());
        assertEquals("Best Choice", new AppPreferences(main).getString("CountryDisplaySelect"));
        DetailActivity detail = (DetailActivity) AppHost.follow(main).get();
        // parseInt drops leading zeros, so "05" is expected as "5"; 4096 bytes down gives 4.0 KB/s
        // and 2048 up gives 2.0 KB/s.
        assertEquals(List.of("Japan", "" + Integer.parseInt(shown[0]), " h ", "" + Integer.parseInt(shown[1]), " m ",
                "" + Integer.parseInt(shown[2]), " s", "Download", "4.0 KB/s", "Upload", "2.0 KB/s"),
                AppHost.texts(detail.getWindow().getDecorView()));
    }

    @Test
    public void switchOnConnectsAtStart() throws Exception {
        // commit writes the "switch" flag synchronously, before the new activity starts.
        AppHost.app().getSharedPreferences("start", Context.MODE_PRIVATE).edit().putString("switch", "on").commit();
        main = AppHost.startMain().get();
        AppHost.idle(1000);
        assertEquals("Connected", main.connectionStateTextView.getText().toString());
    }

    @Test
    public void runningSessionRestartsTimerAndPollerOnResumeAndRestoresOnCreate() throws Exception {
        connect();
        controller.pause();
        assertTrue(!main.mainHandler.hasCallbacks(main.statusPoller));
        int paused = timerSeconds();
        controller.resume();
        AppHost.idle(2000);
        assertTrue(main.mainHandler.hasCallbacks(main.statusPoller));
        // The check uses >= because the clock can leap once the spinner starts.
        assertTrue(timerSeconds() >= paused + 2);
        controller.pause().stop().destroy();
        int destroyed = timerSeconds();
        main = AppHost.startMain().get();
        AppHost.idle(1000);
        // A new activity created after the old one is destroyed must carry on the running
        // session's time rather than start again from zero.
        assertTrue(timerSeconds() >= destroyed + 1);
    }

    @Test
    public void timerShowsHoursMinutesSeconds() {
        main.startTime = android.os.SystemClock.uptimeMillis();
        // With startTime set to now, elapsed time is just 3725400 ms, which is 3725 s or 1 h 2 m 5
        // s; the 400 ms are dropped.
        main.accumulatedTime = 3725400;
        main.timerRunnable.run();
        assertEquals("01:02:05", main.timerTextView.getText().toString());
    }

    @Test
    public void speedsAreFormattedWithTheirUnits() {
        assertEquals("0 B/s", SpeedFormatter.format(0, false));
        assertEquals("1023 B/s", SpeedFormatter.format(1023, false));
        // 1023 stays in bytes and 1024 switches to KB; 5*512*1024 is 2.5 MB, passing true turns
        // 1024 bytes into 8.0 Kb/s, and the one-argument form gives the number alone, 1.5 for
        // 3*512*1024.
        assertEquals("1.0 KB/s", SpeedFormatter.format(1024, false));
        assertEquals("2.5 MB/s", SpeedFormatter.format(5 * 512 * 1024, false));
        assertEquals("8.0 Kb/s", SpeedFormatter.format(1024, true));
        assertEquals("1.5", SpeedFormatter.format(3 * 512 * 1024));
    }
}
