/*
 * Builds one SettingCell for each entry of PERMISSIONS when the card lays out. Each cell takes its
 * title from the TITLES entry at the same index and its subtitle from a granted-or-denied check
 * made at that moment. Clicking any row opens the system settings screen for this app's details.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.settings.SettingCell;

/**
 * The settings card listing the app's permissions (camera, microphone, contacts) with whether each
 * is granted; a row opens the system's app settings, where they are changed.
 */
public class SettingsPermissionsContainerFragment extends BaseMenuCardFragment {
    /**
     * PERMISSIONS and TITLES are paired by index; the loop runs over PERMISSIONS, so a shorter
     * TITLES array would throw.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS};
    public static final int[] TITLES = {R.string.settings_permission_camera, R.string.settings_permission_microphone, R.string.contacts};

    @Override
    public LayoutStyle getLayoutStyle() {
        return LayoutStyle.NO_HEADER_LINEAR_LAYOUT;
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup layoutRoot) {
        for (int i = 0; i < PERMISSIONS.length; i++) {
            SettingCell cell = new SettingCell(inflater.getContext());
            // The permission state is read only here, so a change made in system settings shows up
            // only when the layout is inflated again.
            boolean granted = ContextCompat.checkSelfPermission(inflater.getContext(), PERMISSIONS[i]) == PackageManager.PERMISSION_GRANTED;
            cell.updateCell(null, TITLES[i], granted ? R.string.settings_permission_granted : R.string.settings_permission_denied, null, false);
            cell.setRightArrowVisible(true);
            // The package URI comes from the clicked view's context, so the settings screen opens
            // on this app's own details.
            cell.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", v.getContext().getPackageName(), null))));
            layoutRoot.addView(cell);
        }
    }
}
