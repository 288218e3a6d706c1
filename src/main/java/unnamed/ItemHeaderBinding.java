/*
 * Holds a header item's views: a root view plus an icon image and a badge image. getRoot returns
 * the plain root View, which here is typed as View rather than as a ConstraintLayout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    public ItemHeaderBinding(@NonNull View rootView, @NonNull AppCompatImageView icon, @NonNull AppCompatImageView badge) {
        this.rootView = rootView;
        this.icon = icon;
        this.badge = badge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
