package com.solvovik.vpn;

import android.app.Activity;

import com.google.android.material.navigation.NavigationView;
import com.sonicvpn.secureproxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host as a user would, from the launcher the manifest declares, and prints
 * what each screen shows. It is the README's start command, not a test: it checks nothing, and the
 * test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.start();
        Activity launcher = AppHost.launch();
        show("Launcher", launcher);
        if (launcher.findViewById(R.id.accept_continue) != null) {
            AppHost.click(launcher, R.id.accept_continue);
            show("Launcher, after accepting", launcher);
        }
        AppHost.click(launcher, R.id.btn_skip);
        Activity main = AppHost.follow(launcher);
        show("Main screen", main);
        System.out.println("== Drawer: " + AppHost.texts(((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0)));
    }

    private static void show(String title, Activity activity) {
        System.out.println("== " + title + ": " + AppHost.texts(activity.getWindow().getDecorView()));
    }
}
