/*
 * Inflates setting_cell, a merge layout, straight into the given parent and then looks up each
 * child view by id in that parent. The parent is the binding's root, so getRoot returns the
 * container the caller passed in rather than a view the layout created. The constructor only
 * searches the view it is given, so it expects the merged children to be inside it already.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;

/**
 * View binding for setting_cell, a merge layout inflated into its SettingCell parent.
 */
public final class SettingCellBinding implements ViewBinding {
    /**
     * A merge layout has no root view of its own, so the root is the parent passed to inflate.
     */
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final LinearLayout settingCellCenterLayout;
    @NonNull
    public final View settingCellDivider;
    @NonNull
    public final ImageView settingCellImageView;
    @NonNull
    public final ImageView settingCellRightArrow;
    @NonNull
    public final TextView settingCellSubtitleTextView;
    @NonNull
    public final SwitchCompat settingCellSwitch;
    @NonNull
    public final TextView settingCellTitleTextView;
    @NonNull
    public final TextView settingsCellRightTextView;

    /**
     * Looks up each child by id inside root, so root must already hold setting_cell's views; any
     * id not found gives null.
     */
    public SettingCellBinding(@NonNull ViewGroup root) {
        this.root = root;
        this.settingCellCenterLayout = root.findViewById(R.id.setting_cell_center_layout);
        this.settingCellDivider = root.findViewById(R.id.setting_cell_divider);
        this.settingCellImageView = root.findViewById(R.id.setting_cell_image_view);
        this.settingCellRightArrow = root.findViewById(R.id.setting_cell_right_arrow);
        this.settingCellSubtitleTextView = root.findViewById(R.id.setting_cell_subtitle_text_view);
        this.settingCellSwitch = root.findViewById(R.id.setting_cell_switch);
        this.settingCellTitleTextView = root.findViewById(R.id.setting_cell_title_text_view);
        this.settingsCellRightTextView = root.findViewById(R.id.settings_cell_right_text_view);
    }

    @NonNull
    public static SettingCellBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a parent given and no attach flag, inflate attaches the merged children directly to
        // the parent, and a merge layout needs that parent.
        inflater.inflate(R.layout.setting_cell, parent);
        return new SettingCellBinding(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
