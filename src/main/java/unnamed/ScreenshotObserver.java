/*
 * Watches external image storage for changes by registering a content observer whose callbacks run
 * on its own handler thread, but only while read-storage permission is granted. When permission is
 * missing and screenshot is a current invocation event, start asks the current activity for the
 * permission once. Only a later start call, made after the grant, registers the observer. A
 * SessionStartListener subscribed at construction keeps a reference to this instance.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.core.eventbus.SessionStateEventBus;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.PermissionsUtils;

public class ScreenshotObserver implements ScreenshotMonitor<Void> {
    public ScreenshotContentObserver observer;
    public HandlerThread handlerThread;
    public Handler handler;
    /**
     * Cleared only once a permission request has been sent, so at most one request is made per
     * instance; while it stays true, start can try again on each call.
     */
    public boolean awaitingPermission = true;
    public volatile boolean registered;
    public @Nullable
    ContentResolver contentResolver;

    @SuppressLint({"ERADICATE_FIELD_NOT_INITIALIZED", "ERADICATE_PARAMETER_NOT_NULLABLE"})
    public ScreenshotObserver(ScreenshotDependencies dependencies) {
        // Without an application context every field stays null: start then never registers and
        // stop does nothing.
        if (Instabug.getApplicationContext() == null) {
            return;
        }

        contentResolver = Instabug.getApplicationContext().getContentResolver();

        handlerThread = new HandlerThread("ScreenshotObserver");
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper());
        observer = new ScreenshotContentObserver(handler, contentResolver, dependencies);
        SessionStateEventBus.getInstance().subscribe(new SessionStartListener(this));
    }

    @Override
    public void start() {
        if (awaitingPermission && !hasStoragePermission()) {
            InstabugInvocationEvent[] events = InvocationManager.getInstance().getCurrentInstabugInvocationEvents();
            for (InstabugInvocationEvent instabugInvocationEvent : events) {
                if (instabugInvocationEvent == InstabugInvocationEvent.SCREENSHOT) {
                    Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
                    if (activity != null) {
                        //requesting storage permission
                        PermissionsUtils.requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, 1, null, null);
                        // Left true when there is no current activity, so a later start can try
                        // again.
                        awaitingPermission = false;
                    }
                    break;
                }
            }
        } else if (hasStoragePermission() && contentResolver != null) {
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            registered = true;
        }
    }

    @Override
    public boolean isRunning() {
        return registered;
    }

    public boolean isRegistered() {
        return registered;
    }

    @Override
    public void stop() {
        if (contentResolver != null) {
            contentResolver.unregisterContentObserver(observer);
            registered = false;
        }
    }

    /**
     * Needs a current activity; with none it reports no permission even if the permission was
     * granted.
     */
    public final boolean hasStoragePermission() {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        return activity != null && PermissionsUtils.isPermissionGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
