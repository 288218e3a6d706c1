/*
 * Holds references to the views of a list row (title, subtitle, arrow and icon) and returns its
 * root through getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class RowBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Stores each given view as is; title is a plain TextView, while subtitle is an
     * AppCompatTextView.
     */
    public RowBinding(
        @NonNull View rootView,
        @NonNull TextView title,
        @NonNull AppCompatTextView subtitle,
        @NonNull AppCompatImageView arrow,
        @NonNull AppCompatImageView icon
    ) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.arrow = arrow;
        this.icon = icon;
    }

    /**
     * Returns the root view supplied to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
