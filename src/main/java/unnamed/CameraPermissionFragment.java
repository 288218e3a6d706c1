/*
 * Onboarding step that requires only the camera permission: when its view is created it sets the
 * camera title text, and when the permissions map reports the camera as selected it enables a
 * control it inherits. It reports the screen name sign_up_permissions and returns no extra
 * parameters.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Onboarding step that asks for the camera permission.
 */
public class CameraPermissionFragment extends SyncPresenter {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        m.setText(getString(R.string.camera_permissions_title));
    }

    @Override
    public void onPermissionsChanged(LinkedHashMap<PermissionType, PermissionsState.PermissionStatus> permissions) {
        for (Map.Entry<PermissionType, PermissionsState.PermissionStatus> entry : permissions.entrySet()) {
            // Only the first CAMERA entry with SELECTED status is acted on, and the break ends the
            // scan; any other status leaves the control as it was.
            if (entry.getKey() == PermissionType.CAMERA && entry.getValue() == PermissionsState.PermissionStatus.SELECTED) {
                p.setEnabled(true);
                if (t != null) {
                    SyncPresenter.Callback callback = (OnboardingActivity.PermissionsCallback) t;
                }
                break;
            }
        }
    }

    @Override
    public void onPermissionsGranted() {

    }

    @Override
    public Set<PermissionType> getRequiredPermissions() {
        // Builds a new mutable set on every call, holding just CAMERA.
        return new HashSet<>(Arrays.asList(PermissionType.CAMERA));
    }

    @Override
    public Map<String, Object> getExtraParams() {
        // Returns null rather than an empty map.
        return null;
    }

    @Override
    public String getScreenName() {
        return "sign_up_permissions";
    }
}
