/*
 * Robolectric tests of the screens reached from the main screen. setUp starts each test at the
 * main screen and keeps its controller, so a test can open a screen with a button, act on it, then
 * cycle the main screen so it rereads what changed. Connecting is a click on the connect button
 * followed by 1 s of looper time.
 */
package com.solvovik.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BoosterBinding;

import com.android.billingclient.api.BillingClient;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.solvovik.vpn.activities.CheckIpActivity;
import com.solvovik.vpn.activities.MainActivity;
import com.solvovik.vpn.activities.SignalBoosterActivity;
import com.sonicvpn.secureproxy.R;

import config.AdConfig;

import ipinfo.IpInfoServer;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
        // The controller is kept, not only the activity, because pickRegion pauses and resumes the
        // main screen through it.
        controller = AppHost.startMain();
        main = controller.get();
    }

    private Activity open(int buttonId) throws Exception {
        AppHost.click(main, buttonId);
        return AppHost.follow(main).get();
    }

    private List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    private void pickRegion(int buttonId, int row) throws Exception {
        Activity servers = open(buttonId);
        RecyclerView list = servers.findViewById(R.id.region_recycler_view);
        // GONE means the region list has finished loading before a row is picked.
        assertEquals(View.GONE, servers.findViewById(R.id.animation_layout).getVisibility());
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at 1000 by 2000 px before the row's holder is looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertTrue(servers.isFinishing());
        // Picking a row finishes the list, and cycling the main screen from pause to resume lets
        // it show the picked region.
        AppHost.cycle(controller);
    }

    @Test
    public void pickedRegionIsShownAndTheNextConnectGoesThere() throws Exception {
        // Each button opens a region list; row 1 gives Germany and row 2 Japan, and the second
        // pick replaces the first.
        pickRegion(R.id.action_glob, 1);
        assertEquals("Germany", main.flagName.getText().toString());
        pickRegion(R.id.vpn_location, 2);
        assertEquals("Japan", main.flagName.getText().toString());
        AppHost.click(main, R.id.connectBtn_text_view);
        AppHost.idle(1000);
        String[] address = new String[1];
        // Idling after the call lets a callback posted to the main looper run before address[0] is
        // read; the host shows the Japan pick reached the connection.
        main.fetchConnectionInfo(new Callback<String>() {
            @Override
            public void success(String result) {
                address[0] = result;
            }

            @Override
            public void failure(HydraException error) {
            }
        });
        AppHost.idle(0);
        assertEquals("jp.vpn.test", address[0]);
    }

    @Test
    public void speedTestShowsTheSessionsLatestSpeeds() throws Exception {
        // Before any connection both speeds read "-".
        assertEquals(List.of("Upload", "-", "Download", "-"), texts(open(R.id.speed_test)));
        AppHost.click(main, R.id.connectBtn_text_view);
        AppHost.idle(1000);
        // 1024 is divided once by 1024 to 1.0 with unit K, and 2048 to 2.0, giving the two rates
        // shown.
        HydraSdk.reportTraffic(1024, 2048);
        AppHost.idle(0);
        assertEquals(List.of("Upload", "1.0 KB/s", "Download", "2.0 KB/s"), texts(open(R.id.speed_test)));
    }

    @Test
    public void boosterListsLaunchableAppsAndTheSignalLevel() throws Exception {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.mail";
        app.activityInfo.name = "Mail";
        app.nonLocalizedLabel = "Example Mail";
        // Registers one launchable app; the list then holds it and the app itself, hence a count
        // of 2.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
        // A 0.4 signal level is shown as 40%.
        ShadowWifiManager.setSignalLevelInPercent(0.4f);
        SignalBoosterActivity booster = (SignalBoosterActivity) open(R.id.network_booster);
        BoosterBinding binding = booster.binding;
        assertEquals(View.GONE, binding.congrats.getVisibility());
        binding.connectBtn.performClick();
        assertEquals(List.of("Example Mail", "Secure Proxy VPN"), AppHost.texts(binding.statusLayout));
        assertEquals("2", binding.countNetworkBooster.getText().toString());
        assertEquals("40%", binding.valueBooster.getText().toString());
        assertEquals(View.VISIBLE, binding.congrats.getVisibility());
    }

    @Test
    public void protectorShowsTheWifiAndWhetherTheVpnProtectsIt() throws Exception {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(wifi).setInetAddress(InetAddress.getByAddress(new byte[] {10, 1, 2, 3}));
        shadowOf(wifi).setLinkSpeed(72);
        // The Wi-Fi details come from the WifiManager's connection info; the SSID shows in quotes
        // and the link speed with Mbps.
        shadowOf((WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        Activity unprotected = open(R.id.network_protector);
        assertEquals(List.of("Your network is not protected", "Secure now", "Wi-Fi: ", "\"HomeNet\"", "IP address: ",
                "10.1.2.3", "Link speed: ", "72 Mbps", "Back"), texts(unprotected));
        unprotected.findViewById(R.id.btn_secure_wifi).performClick();
        // Secure now sends the user back to the main screen instead of connecting on this screen.
        assertEquals(MainActivity.class.getName(), shadowOf(unprotected).getNextStartedActivity().getComponent().getClassName());
        AppHost.click(main, R.id.connectBtn_text_view);
        AppHost.idle(1000);
        assertEquals("Your network is protected", texts(open(R.id.network_protector)).get(0));
    }

    @Test
    public void checkIpShowsTheServicesAnswerAndAFailure() throws Exception {
        Path data = Files.createTempFile("ip-locations", ".txt");
        // One answer line, pipe-separated: IP, country, city, region, continent, ISP, latitude,
        // longitude; the IPv4 type is not in the line.
        Files.writeString(data, "127.0.0.1|Canada|Toronto|Ontario|North America|Maple Net|43.65|-79.38\n");
        IpInfoServer server = new IpInfoServer(data);
        new AppPreferences(main).putString("IpInfoUrl", server.url());
        CheckIpActivity checkIp = (CheckIpActivity) open(R.id.check_ip);
        AppHost.waitWhileLoading(checkIp);
        assertEquals(List.of("127.0.0.1", "Canada", "Toronto", "Ontario", "North America", "Maple Net", "43.65", "-79.38", "IPv4"),
                List.of(checkIp.binding.txtMyIp, checkIp.binding.txtCountry, checkIp.binding.txtCity, checkIp.binding.txtRegion,
                        checkIp.binding.txtContinent, checkIp.binding.txtIsp, checkIp.binding.txtLatitude,
                        checkIp.binding.txtLongitude, checkIp.binding.txtType).stream().map(v -> v.getText().toString()).toList());
        Files.writeString(data, "192.0.2.1|Chile|Santiago|Santiago|South America|Andes Net|-33.45|-70.66\n");
        checkIp.binding.backRefresh.performClick();
        AppHost.waitWhileLoading(checkIp);
        assertEquals("Could not get the IP information: No location for 127.0.0.1", ShadowToast.getTextOfLatestToast());
        // With the server stopped the request fails outright; only the toast's prefix is checked,
        // and the earlier values stay on screen.
        server.stop();
        checkIp.binding.backRefresh.performClick();
        AppHost.waitWhileLoading(checkIp);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Could not get the IP information: "));
        assertEquals("Canada", checkIp.binding.txtCountry.getText().toString());
    }

    @Test
    public void purchaseAnswersUnpaidUnlessTheTestSaysPaid() throws Exception {
        Activity purchase = open(R.id.action_purchase);
        // Both buttons answer unpaid while the billing test answer is false; the toast is from the
        // last click.
        AppHost.click(purchase, R.id.monthly_vip);
        AppHost.click(purchase, R.id.yearly_vip);
        assertEquals("The purchase was not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(AdConfig.isVip || purchase.isFinishing());
        // From here billing answers paid, so the next purchase sets isVip and closes the purchase
        // screen.
        BillingClient.setAnswerPaidForTest(true);
        AppHost.click(purchase, R.id.yearly_vip);
        assertTrue(AdConfig.isVip && purchase.isFinishing());
        // 3 s of looper time lets the main screen's delayed work run before its server label is
        // read.
        AppHost.idle(3000);
        assertEquals("VIP Server", main.free_server.getText().toString());
        MainActivity again = AppHost.startMain().get();
        AppHost.idle(3000);
        assertEquals("VIP Server", again.free_server.getText().toString());
        // A new main screen stays VIP, and loadNativeAd returns early for VIP, so the ad container
        // is empty.
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
