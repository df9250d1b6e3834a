package com.solvovik.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;
import com.solvovik.vpn.activities.MainActivity;
import com.sonicvpn.secureproxy.R;

import config.AdConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part in a run: what the system does for the app (its bound services, which
 * Robolectric does not create; starting the launcher and each screen the app starts), and a
 * clean start for what outlives a run in one JVM (the SDK stand-in's session, static flags).
 */
public final class AppHost {
    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void start() {
        HydraSdk.stopVPN(new Callback<VPNState>() {
            @Override
            public void success(VPNState state) {
            }

            @Override
            public void failure(HydraException error) {
            }
        });
        HydraSdk.setListener(null);
        AdConfig.isVip = false;
        AdConfig.connectPending = false;
        BillingClient.setAnswerPaidForTest(false);
        for (Class<? extends Service> service : List.of(NotificationService.class, NotificationConnectionService.class)) {
            Intent intent = new Intent(app(), service);
            shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                    Robolectric.setupService(service).onBind(intent));
        }
        idle(0);
    }

    /** The launcher activity that the manifest declares, started as the system starts it. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    /** Opens the screen that `from` started last, as the system would; null if it started none. */
    public static ActivityController<? extends Activity> follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle(0);
        return controller;
    }

    /** From the launcher to the main screen, as a user goes: accept the onboarding, skip the ad. */
    @SuppressWarnings("unchecked")
    public static ActivityController<MainActivity> startMain() throws Exception {
        Activity launcher = launch().get();
        if (launcher.findViewById(R.id.accept_continue) != null) {
            click(launcher, R.id.accept_continue);
        }
        click(launcher, R.id.btn_skip);
        return (ActivityController<MainActivity>) follow(launcher);
    }

    /** The screen goes behind another one and comes back. */
    public static void cycle(ActivityController<?> controller) {
        controller.pause().stop().restart().start().resume();
        idle(0);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits up to 5 s while the screen's IP-information request loads, after clearing earlier toasts. */
    public static void waitWhileLoading(Activity screen) throws InterruptedException {
        ShadowToast.reset();
        View loading = screen.findViewById(R.id.progress_ip);
        for (int i = 0; loading != null && loading.isShown() && i < 200; i++) {
            Thread.sleep(25);
            idle(0);
        }
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    /** The texts of the shown text views under view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
