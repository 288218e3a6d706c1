package com.ralviza.houseparty.core.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ralviza.houseparty.core.sync.video.BackgroundVideoService;

/**
 * Runs while the house screen is up so that swiping the app away from the recent tasks also ends the
 * background call service and its party notification.
 */
public class OnClearFromRecentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        BackgroundVideoService.stop(this);
        stopSelf();
    }
}
