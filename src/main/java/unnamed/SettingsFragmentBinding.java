/*
 * View binding for a settings screen that holds the root frame plus the setting cells and text
 * views found in its layout. getRoot returns the root frame.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.settings.SettingCell;

public final class SettingsFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final SettingCell firstSettingCell;
    @NonNull
    public final SettingCell secondSettingCell;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText2;

    /**
     * Views are matched by position: settingCell becomes secondSettingCell and appCompatTextView
     * becomes titleText, so callers must pass the views in exactly this order.
     */
    public SettingsFragmentBinding(@NonNull FrameLayout root,
                                   @NonNull SettingCell firstSettingCell,
                                   @NonNull SettingCell settingCell,
                                   @NonNull AppCompatTextView subtitleText,
                                   @NonNull AppCompatTextView appCompatTextView,
                                   @NonNull AppCompatTextView valueText2,
                                   @NonNull AppCompatImageView imageView,
                                   @NonNull AppCompatTextView detailsText) {
        this.root = root;
        this.firstSettingCell = firstSettingCell;
        this.secondSettingCell = settingCell;
        this.subtitleText = subtitleText;
        this.titleText = appCompatTextView;
        this.valueText2 = valueText2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
