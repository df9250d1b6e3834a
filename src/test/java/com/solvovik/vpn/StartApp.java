package com.solvovik.vpn;

import android.app.Activity;

import com.google.android.material.navigation.NavigationView;
import com.sonicvpn.secureproxy.R;

import ipinfo.IpInfoServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.AppPreferences;

/**
 * Starts the app in its host as a user would, from the launcher the manifest declares, and prints
 * what each screen shows. It is the README's start command, not a test: it checks nothing, and the
 * test run leaves it out. The IP-information stand-in runs on loopback for the Check IP screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.start();
        IpInfoServer ipInfo = new IpInfoServer(Paths.get("stubs/ipinfo/ip-locations.txt"));
        new AppPreferences(AppHost.app()).putString("IpInfoUrl", ipInfo.url());
        Activity launcher = AppHost.launch().get();
        show("Launcher", launcher);
        AppHost.click(launcher, R.id.accept_continue);
        show("Launcher, after accepting", launcher);
        AppHost.click(launcher, R.id.btn_skip);
        Activity main = AppHost.follow(launcher).get();
        show("Main screen", main);
        System.out.println("== Drawer: " + AppHost.texts(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0)));
        AppHost.click(main, R.id.check_ip);
        Activity checkIp = AppHost.follow(main).get();
        AppHost.waitWhileLoading(checkIp);
        show("Check IP", checkIp);
        ipInfo.stop();
    }

    private static void show(String title, Activity activity) {
        System.out.println("== " + title + ": " + AppHost.texts(activity.getWindow().getDecorView()));
    }
}
