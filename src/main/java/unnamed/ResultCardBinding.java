/*
 * Keeps typed references to the views of a result card layout, such as its title, subtitle, icons,
 * footer, dividers and guidelines, so callers can reach them without lookups. The constructor
 * assigns the fields once, and getRoot returns the root view passed to it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ResultCardBinding implements ViewBinding {
    /**
     * Returned by getRoot as the binding's root view.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final View background;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The guideline fields are held alongside the views, so code can reach the layout's guidelines
     * directly.
     */
    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final View separator;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final View footer;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView title;

    public ResultCardBinding(
        @NonNull View rootView,
        @NonNull View background,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatTextView footerText,
        @NonNull Guideline centerGuideline,
        @NonNull Guideline endGuideline,
        @NonNull View separator,
        @NonNull AppCompatImageView secondaryIcon,
        @NonNull AppCompatTextView secondaryText,
        @NonNull Guideline startGuideline,
        @NonNull View footer,
        @NonNull AppCompatImageView badgeIcon,
        @NonNull AppCompatTextView subtitle,
        @NonNull View divider,
        @NonNull AppCompatImageView endIcon,
        @NonNull AppCompatTextView title
    ) {
        this.rootView = rootView;
        this.background = background;
        this.icon = icon;
        this.footerText = footerText;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.separator = separator;
        this.startGuideline = startGuideline;
        this.footer = footer;
        this.badgeIcon = badgeIcon;
        this.subtitle = subtitle;
        this.divider = divider;
        this.title = title;
    }

    /**
     * Satisfies ViewBinding by handing back the root view given to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
