/*
 * Handles the result of a runtime permission request. It records the outcomes for camera,
 * microphone, contacts and storage as analytics super properties. It then tells the
 * PermissionManager whether every requested permission was granted and passes back the pending
 * action list. The analytics step runs only when the permissions and results arrays have equal
 * length, but the final dispatch always runs.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ListNotifier implements ActivityCompat.OnRequestPermissionsResultCallback {
    public final PermissionManager presenter;
    /**
     * Handed back unchanged to the presenter; its contents are not read here.
     */
    public final List pendingAction;

    public ListNotifier(PermissionManager presenter, List pendingAction) {
        this.presenter = presenter;
        this.pendingAction = pendingAction;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionManager presenter = this.presenter;
        List pendingAction = this.pendingAction;
        // An empty results array counts as not granted; otherwise a single non-zero (denied)
        // result fails the whole request.
        boolean allGranted = grantResults.length > 0;
        for (int gr : grantResults) {
            if (gr != 0) {
                allGranted = false;
                break;
            }
        }
        // Mismatched array lengths skip the analytics, so a result is never paired with the wrong
        // permission.
        if (permissions.length == grantResults.length) {
            Map<String, Boolean> permissionsResults = new HashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int result = grantResults[i];
                boolean allowed;
                // 0 is PackageManager.PERMISSION_GRANTED; any other code is recorded as denied.
                if (result == 0) {
                    allowed = true;
                } else {
                    allowed = false;
                }
                permissionsResults.put(permission, allowed);
            }
            // Each tracked permission writes "allowed" or "denied" under its own key, and storage
            // maps to p_camera_roll; permissions absent from this request leave their earlier
            // property value untouched.
            if (permissionsResults.containsKey("android.permission.CAMERA")) {
                boolean isCameraAllowed = permissionsResults.get("android.permission.CAMERA");
                String state;
                if (isCameraAllowed) {
                    state = "allowed";
                } else {
                    state = "denied";
                }
                ((HPAnalytics) presenter.host.component.getAnalytics()).tracker.superProperties.put("p_camera", state);
            }

            if (permissionsResults.containsKey("android.permission.RECORD_AUDIO")) {
                boolean isMicrophoneAllowed = permissionsResults.get("android.permission.RECORD_AUDIO");
                String state;
                if (isMicrophoneAllowed) {
                    state = "allowed";
                } else {
                    state = "denied";
                }
                ((HPAnalytics) presenter.host.component.getAnalytics()).tracker.superProperties.put("p_microphone", state);
            }

            if (permissionsResults.containsKey("android.permission.READ_CONTACTS")) {
                boolean isContactsAllowed = permissionsResults.get("android.permission.READ_CONTACTS");
                String state;
                if (isContactsAllowed) {
                    state = "allowed";
                } else {
                    state = "denied";
                }
                ((HPAnalytics) presenter.host.component.getAnalytics()).tracker.superProperties.put("p_contacts", state);
            }

            if (permissionsResults.containsKey("android.permission.WRITE_EXTERNAL_STORAGE")) {
                boolean isCameraRollAllowed = permissionsResults.get("android.permission.WRITE_EXTERNAL_STORAGE");
                String state;
                if (isCameraRollAllowed) {
                    state = "allowed";
                } else {
                    state = "denied";
                }
                ((HPAnalytics) presenter.host.component.getAnalytics()).tracker.superProperties.put("p_camera_roll", state);
            }
        }
        // dispatchDelayed gets the overall verdict along with the saved action list; for example,
        // camera granted with microphone denied yields false.
        if (allGranted) {
            presenter.dispatchDelayed(true, pendingAction);
        } else {
            presenter.dispatchDelayed(false, pendingAction);
        }
    }
}
