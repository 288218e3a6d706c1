/*
 * Holds direct references to the views of one settings row, so callers can reach the icon, title,
 * subtitle, value text, toggle, arrow, divider and container without looking them up again. The
 * row's root comes back from getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class SettingsRowBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final TextView title;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final TextView value;

    /**
     * Every argument is annotated non-null; textContainer is accepted with the rest, but only the
     * other nine views are stored.
     */
    public SettingsRowBinding(@NonNull View rootView, @NonNull LinearLayout container,
                        @NonNull View divider, @NonNull LinearLayout textContainer,
                        @NonNull AppCompatImageView icon, @NonNull AppCompatImageView arrow,
                        @NonNull TextView title, @NonNull SwitchCompat toggle,
                        @NonNull AppCompatTextView subtitle, @NonNull TextView value) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.arrow = arrow;
        this.title = title;
        this.toggle = toggle;
        this.subtitle = subtitle;
        this.value = value;
    }

    /**
     * Returns the view passed in as rootView, which is a separate argument from container and need
     * not be the same object.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

}
