// Stand-in for the VPN SDK (not served here): a session starts and stops on request and reports its state,
// connecting, then connected a second later. The regions and their servers come from regions.txt
// beside this file. Traffic and remaining traffic are reported only when the host feeds them.
// Every answer and report arrives on the main thread.
package com.anchorfree.hydrasdk;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HydraSdk {
    public interface Listener {
        void vpnStateChanged(VPNState state);

        void onTrafficUpdate(long bytesTx, long bytesRx);

        void onRemainingTraffic(RemainingTraffic remainingTraffic);
    }

    private static VPNState state = VPNState.IDLE;
    private static String region;
    private static Listener listener;
    private static Runnable pendingConnect;

    private static Handler main;

    private static Handler main() {
        if (main == null) main = new Handler(Looper.getMainLooper());
        return main;
    }

    private static void post(Runnable runnable) {
        main().post(runnable);
    }

    private static void setState(VPNState newState) {
        state = newState;
        post(() -> {
            if (listener != null) listener.vpnStateChanged(newState);
        });
    }

    public static void setListener(Listener newListener) {
        listener = newListener;
    }

    public static void getVpnState(Callback<VPNState> callback) {
        VPNState current = state;
        post(() -> callback.success(current));
    }

    public static void isVpnStarted(Callback<Boolean> callback) {
        boolean started = state != VPNState.IDLE;
        post(() -> callback.success(started));
    }

    /** Region code to server address, in the file's order. */
    public static Map<String, String> regions() throws HydraException {
        Map<String, String> regions = new LinkedHashMap<>();
        InputStream in = HydraSdk.class.getResourceAsStream("regions.txt");
        if (in == null) throw new HydraException("No region list");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length == 2) regions.put(parts[0], parts[1]);
            }
        } catch (IOException e) {
            throw new HydraException("No region list: " + e);
        }
        return regions;
    }

    public static void countries(Callback<Map<String, String>> callback) {
        try {
            Map<String, String> regions = regions();
            post(() -> callback.success(regions));
        } catch (HydraException e) {
            post(() -> callback.failure(e));
        }
    }

    /** Connects to a region by its code; an empty or null code takes the first region. */
    public static void startVPN(String regionCode, Callback<String> callback) {
        try {
            Map<String, String> regions = regions();
            String chosen = regionCode == null || regionCode.isEmpty() ? regions.keySet().iterator().next() : regionCode;
            if (!regions.containsKey(chosen)) throw new HydraException("Unknown region: " + chosen);
            setState(VPNState.CONNECTING_VPN);
            pendingConnect = () -> {
                pendingConnect = null;
                region = chosen;
                setState(VPNState.CONNECTED);
                callback.success(chosen);
            };
            main().postDelayed(pendingConnect, 1000);
        } catch (HydraException e) {
            post(() -> callback.failure(e));
        }
    }

    public static void stopVPN(Callback<VPNState> callback) {
        if (pendingConnect != null) main().removeCallbacks(pendingConnect);
        pendingConnect = null;
        region = null;
        setState(VPNState.IDLE);
        post(() -> callback.success(VPNState.IDLE));
    }

    /** The connected server's address. */
    public static void getServerAddress(Callback<String> callback) {
        String current = region;
        post(() -> {
            try {
                if (current == null) throw new HydraException("Not connected");
                callback.success(regions().get(current));
            } catch (HydraException e) {
                callback.failure(e);
            }
        });
    }

    /** Fed by the host: the session's rates, bytes per second up and down. */
    public static void reportTraffic(long bytesTx, long bytesRx) {
        post(() -> {
            if (listener != null) listener.onTrafficUpdate(bytesTx, bytesRx);
        });
    }

    /** Fed by the host: the traffic the session has used and may use. */
    public static void reportRemainingTraffic(RemainingTraffic remainingTraffic) {
        post(() -> {
            if (listener != null) listener.onRemainingTraffic(remainingTraffic);
        });
    }
}
