/*
 * Checks and requests runtime permissions for a host activity and tells callbacks the outcome.
 * Callbacks are grouped by the comma-joined permission names of a request, so callers asking for
 * the same set share one list and are notified together. Each request installs a ListNotifier on
 * the host as its result handler. It then either asks the system for the permissions not yet
 * granted or, when all are granted, posts a delayed granted dispatch. getPermissionStatuses
 * separately reports several states as "allowed" or "denied".
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Manages requesting permissions and notifying listeners about a permission result.
 * Several listeners may wait on the same permission request; all of them are notified of its result.
 */
public class PermissionManager {
    public final BaseActivity host;
    /**
     * The key is the comma-joined permission list, so order matters: "a,b" and "b,a" form separate
     * groups.
     */
    public final Map<String,List<PermissionCallback>> listenersByPermission = new HashMap<>();
    /**
     * A no-argument Handler binds to the constructing thread's looper, so delayed callbacks run on
     * that thread.
     */
    public final Handler handler = new Handler();

    public static final String TAG = "rm1";
    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }

    /**
     * Opens the system app-details settings screen for the activity's package, passing a bundle
     * with SHOW_PANEL_KEY as start options; a null activity is only logged.
     */
    public static void navigateToSettings(Activity activityContext) {
        if (activityContext == null) {
            Logger3.error(TAG, TAG + ".navigateToSettings error: caller's activity is null.");
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activityContext.getPackageName(), null);
        intent.setData(uri);
        Bundle args = new Bundle();
        args.putBoolean("SHOW_PANEL_KEY", true);
        activityContext.startActivity(intent, args);
    }

    public PermissionManager(BaseActivity host) {
        this.host = host;
    }

    /**
     * Storage state comes from WRITE_EXTERNAL_STORAGE and is reported under the p_camera_roll key.
     */
    public Map<String,Object> getPermissionStatuses() {
        int resultCamera = ContextCompat.checkSelfPermission(host, Manifest.permission.CAMERA);
        int resultStorage = ContextCompat.checkSelfPermission(host, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int resultMicrophone = ContextCompat.checkSelfPermission(host, Manifest.permission.RECORD_AUDIO);
        int resultContacts = ContextCompat.checkSelfPermission(host, Manifest.permission.READ_CONTACTS);
        HashMap<String,Object> permissions = new HashMap<>();
        permissions.put("p_camera", toPermissionState(resultCamera));
        permissions.put("p_microphone", toPermissionState(resultMicrophone));
        permissions.put("p_camera_roll", toPermissionState(resultStorage));
        // Notification state is derived from the notification manager's enabled flag rather than
        // from a runtime permission check.
        boolean areNotificationsEnabled = NotificationManagerCompat.from(host).areNotificationsEnabled();
        String notificationPermissionState = areNotificationsEnabled ? "allowed" : "denied";
        permissions.put("p_notifications", notificationPermissionState);
        String contactsPermissionState = toPermissionState(resultContacts);
        // Contacts is left out of the map when its state maps to null, whereas camera, microphone
        // and storage are put even when null.
        if (contactsPermissionState != null) {
            permissions.put("p_contacts", contactsPermissionState);
        }

        return permissions;
    }

    /**
     * Maps PERMISSION_GRANTED to "allowed" and PERMISSION_DENIED to "denied"; any other value
     * yields null.
     */
    public final String toPermissionState(int checkSelfPermission) {
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) return "allowed";
        if (checkSelfPermission == PackageManager.PERMISSION_DENIED) return "denied";
        return null;
    }

    public void requestMicrophoneAndCamera(PermissionCallback listener) {
        requestPermissions(listener, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    public void requestStorage(PermissionCallback listener) {
        requestPermissions(listener, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestContacts(PermissionCallback listener) {
        requestPermissions(listener, Manifest.permission.READ_CONTACTS);
    }

    public final void requestPermissions(PermissionCallback listener, String... permissions) {
        // Example: requestMicrophoneAndCamera produces the RECORD_AUDIO and CAMERA names joined by
        // a comma, in that order.
        String key = TextUtils.join(",", permissions);
        if (!listenersByPermission.containsKey(key)) {
            listenersByPermission.put(key, new ArrayList<PermissionCallback>());
        }
        List<PermissionCallback> listeners = listenersByPermission.get(key);
        // A listener already in the group is not added again, so repeated requests notify it once.
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        // The host has one result handler, and every request replaces it, so only the latest
        // request's group is wired to the next system result.
        host.permissionCallback = new ListNotifier(this, listeners);

        ArrayList<String> stillNeeded = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested; e.g. with camera granted and
            // microphone not, the system is asked for microphone alone.
            if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                stillNeeded.add(permission);
            }
        }

        if (stillNeeded.size() > 0) {
            String[] stillNeededArray = stillNeeded.toArray(new String[stillNeeded.size()]);

            // 102 is the request code the host receives with the permission result.
            ActivityCompat.requestPermissions(host, stillNeededArray, 102);
        } else {
            // When everything is already granted, the group is told granted after a 100 ms delay
            // instead of being called directly.
            dispatchDelayed(true, listeners);
        }
    }

    public void removeListener(PermissionCallback listener) {
        for (Map.Entry<String, List<PermissionCallback>> entry : listenersByPermission.entrySet()) {
            List<PermissionCallback> list = entry.getValue();
            // Removes the listener from every group; the put writes back the same list object, and
            // groups left empty remain in the map.
            if (list.remove(listener)) {
                listenersByPermission.put(entry.getKey(), list);
            }
        }
    }

    public final void dispatchDelayed(boolean granted, List<PermissionCallback> listeners) {
        handler.postDelayed(new DelayedCallbackTask(this, listeners, granted), 100);
    }
}
