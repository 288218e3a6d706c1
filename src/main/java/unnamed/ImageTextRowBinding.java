/*
 * Holds the views of a row with an icon, a badge and a label, so callers reach them through typed
 * fields instead of repeated lookups; getRoot hands back the row's root view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView badgeView;
    @NonNull
    public final AppCompatTextView labelView;

    public ImageTextRowBinding(@NonNull View rootView, @NonNull AppCompatImageView iconView, @NonNull View divider, @NonNull AppCompatImageView badgeView, @NonNull AppCompatTextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
