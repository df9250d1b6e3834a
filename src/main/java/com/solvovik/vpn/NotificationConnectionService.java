package com.solvovik.vpn;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound by the main screen while a session runs; it holds the foreground notification.
 */
public class NotificationConnectionService extends Service {
    public class LocalBinder extends Binder {
        public NotificationConnectionService getService() {
            return NotificationConnectionService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
