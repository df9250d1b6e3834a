/*
 * Robolectric tests of the start path: each test begins from AppHost.start, launches the app as
 * the system does, and checks the onboarding pager, the main screen's texts and ad, the drawer
 * rows, back handling, the rate prompt's cadence and the About and FAQ screens. Tests advance the
 * main looper by hand, so timed work such as page turns and the ad load runs only when a test
 * idles for it.
 */
package com.solvovik.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solvovik.vpn.activities.AboutUs;
import com.solvovik.vpn.activities.CheckIpActivity;
import com.solvovik.vpn.activities.Faq;
import com.solvovik.vpn.activities.MainActivity;
import com.solvovik.vpn.activities.PurchasesActivity;
import com.solvovik.vpn.activities.SecurityCheckActivity;
import com.solvovik.vpn.activities.SignalBoosterActivity;
import com.solvovik.vpn.activities.SpeedTestActivity;
import com.sonicvpn.secureproxy.R;

import ipinfo.IpInfoServer;

import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.pager.ListPagerAdapter;

import util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void setUp() {
        // Resets the VPN session, listener, VIP and connect flags, the billing answer and the
        // bound services, which would otherwise carry over between tests in one JVM.
        AppHost.start();
    }

    @Test
    public void onboardingPagesTurnThenAcceptAndSkipOpenTheMainScreen() throws Exception {
        Activity launcher = AppHost.launch().get();
        androidx.viewpager.widget.ViewPager pager = launcher.findViewById(R.id.viewPager);
        ListPagerAdapter pages = (ListPagerAdapter) pager.getAdapter();
        assertEquals(3, pages.getCount());
        // One page turn takes 3 s of looper time: idling 3000 ms moves the pager from page 0 to
        // page 1.
        AppHost.idle(3000);
        assertEquals(1, pager.getCurrentItem());
        // Marking page 2 restricted before the next turn makes the pager skip it, so from page 1
        // the next allowed page is 0, after wrapping past the end.
        pages.getItem(2).restricted = true;
        AppHost.idle(3000);
        assertEquals("a restricted page is passed over, and the end wraps", 0, pager.getCurrentItem());
        AppHost.click(launcher, R.id.accept_continue);
        AppHost.click(launcher, R.id.btn_skip);
        MainActivity main = (MainActivity) AppHost.follow(launcher).get();
        // Only visible, non-empty text views are collected, in view-tree order, so this also
        // checks that nothing else shows.
        assertEquals(List.of("Free Server", "Disconnected", "00:00:00", "NotSecure", "Best Choice", "Speed Test", "Booster",
                "Protector", "Check IP"), AppHost.texts(main.getWindow().getDecorView()));
        AppHost.idle(3000);
        assertEquals("the native ad loads 3 s after start", 1,
                ((ViewGroup) main.findViewById(R.id.native_ad_container)).getChildCount());
        // A second launch shares the stored state, so the accept step already taken hides the
        // onboarding.
        Activity again = AppHost.launch().get();
        assertNull("the onboarding shows once", again.findViewById(R.id.accept_continue));
    }

    @Test
    public void eachDrawerRowOpensItsScreen() throws Exception {
        MainActivity main = AppHost.startMain().get();
        // The IP-information server answers from the stub file; storing its url under IpInfoUrl
        // points the Check IP screen at it.
        IpInfoServer ipInfo = new IpInfoServer(Paths.get("stubs/ipinfo/ip-locations.txt"));
        new AppPreferences(main).putString("IpInfoUrl", ipInfo.url());
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        int[] rows = {R.id.nav_speed_test, R.id.nav_network_booster, R.id.nav_network_protector, R.id.nav_check_ip,
                R.id.nav_select_purchase, R.id.nav_settings, R.id.nav_select_faq};
        Class<?>[] screens = {SpeedTestActivity.class, SignalBoosterActivity.class, SecurityCheckActivity.class,
                CheckIpActivity.class, PurchasesActivity.class, AboutUs.class, Faq.class};
        for (int i = 0; i < rows.length; i++) {
            // Checked before each of the seven rows, so the ad must be loaded at every click, not
            // only the first.
            assertTrue(main.interstitialAd.isAdLoaded());
            header.findViewById(rows[i]).performClick();
            AppHost.idle(0);
            Activity screen = AppHost.follow(main).get();
            assertEquals(screens[i], screen.getClass());
            assertNull("one screen a row", shadowOf(main).getNextStartedActivity());
            // Waiting lets a screen's IP request end before the next row and before the server is
            // stopped after the loop.
            AppHost.waitWhileLoading(screen);
        }
        ipInfo.stop();
        // Without activity checks Robolectric records any started intent, so this first tap yields
        // the market URI.
        header.findViewById(R.id.nav_rate_us).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        String web = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With a browser registered only for the web URL and checks on, the market intent finds no
        // activity and the app falls back to the web page.
        shadowOf(AppHost.app()).checkActivities(true);
        header.findViewById(R.id.nav_rate_us).performClick();
        assertEquals("no store app: the store's web page", web, shadowOf(main).getNextStartedActivity().getDataString());
        header.findViewById(R.id.nav_help_us).performClick();
        assertEquals("No mail app found!!!", ShadowToast.getTextOfLatestToast());
    }

    private static void settle(DrawerLayout drawer) {
        // 100 steps of 16 ms, about 1.6 s, with computeScroll driving the drawer's slide so
        // isDrawerOpen sees a finished animation.
        for (int i = 0; i < 100; i++) {
            AppHost.idle(16);
            drawer.computeScroll();
        }
    }

    @Test
    public void menuOpensTheDrawerAndBackClosesIt() throws Exception {
        MainActivity main = AppHost.startMain().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        AppHost.click(main, R.id.toggle_menu);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The first back closes the open drawer and must not finish the activity; only the second
        // back finishes it.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START) || main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateDialogShowsOnEverySecondLaunch() throws Exception {
        boolean[] shown = new boolean[4];
        Dialog last = null;
        for (int i = 0; i < 4; i++) {
            AppHost.startMain();
            Dialog latest = ShadowDialog.getLatestDialog();
            // A launch counts only if its latest dialog is a new object and is the rate prompt, so
            // a dialog left from an earlier launch is not counted twice.
            shown[i] = latest != last && latest.findViewById(R.id.rate_now) != null;
            last = latest;
        }
        assertEquals("[false, true, false, true]", java.util.Arrays.toString(shown));
        last.findViewById(R.id.rate_later).performClick();
        assertTrue(!last.isShowing());
    }

    @Test
    public void aboutAndFaqShowTheirTexts() throws Exception {
        Activity about = AppHost.open(new Intent(AppHost.app(), AboutUs.class)).get();
        assertEquals("Secure Proxy VPN\nVersion 1.0", AppHost.texts(about.getWindow().getDecorView()).get(0));
        Activity faq = AppHost.open(new Intent(AppHost.app(), Faq.class)).get();
        assertTrue(AppHost.texts(faq.getWindow().getDecorView()).get(0).startsWith("What does the VPN do?\nIt sends"));
        faq.findViewById(R.id.back_btn).performClick();
        assertTrue(faq.isFinishing());
        assertNotNull(about);
    }
}
