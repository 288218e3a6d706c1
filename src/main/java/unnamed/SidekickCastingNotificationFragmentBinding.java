/*
 * Holds the views of the sidekick casting notification layout: a FrameLayout root, two
 * SettingCells, four text views and a logo image, all final and set once by the constructor.
 * SidekickCastingNotificationBindingFactory builds it only after finding every view, so no field
 * is null when it is made that way.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.settings.SettingCell;

/**
 * The views of sidekick_casting_notification_fragment; SidekickCastingNotificationBindingFactory
 * builds it.
 */
public final class SidekickCastingNotificationFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SettingCell alwaysEnableSettingCell;
    /**
     * The enable click handler reads this cell's settingCellSwitch and passes its live checked
     * state on.
     */
    @NonNull
    public final SettingCell cameraSettingCell;
    @NonNull
    public final AppCompatTextView contentTextView;
    @NonNull
    public final AppCompatTextView enableButton;
    @NonNull
    public final AppCompatTextView leaveButton;
    @NonNull
    public final AppCompatImageView logoImageView;
    @NonNull
    public final AppCompatTextView titleTextView;

    /**
     * Argument order must match the factory's call: root, always-enable cell, camera cell, content
     * text, enable button, leave button, logo, title.
     */
    public SidekickCastingNotificationFragmentBinding(@NonNull FrameLayout rootView, @NonNull SettingCell alwaysEnableSettingCell,
            @NonNull SettingCell cameraSettingCell, @NonNull AppCompatTextView contentTextView, @NonNull AppCompatTextView enableButton,
            @NonNull AppCompatTextView leaveButton, @NonNull AppCompatImageView logoImageView, @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.alwaysEnableSettingCell = alwaysEnableSettingCell;
        this.cameraSettingCell = cameraSettingCell;
        this.contentTextView = contentTextView;
        this.enableButton = enableButton;
        this.leaveButton = leaveButton;
        this.logoImageView = logoImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
