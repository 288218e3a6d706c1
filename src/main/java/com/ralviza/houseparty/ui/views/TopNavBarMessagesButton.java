/*
 * A top navigation bar button view that inflates a layout holding a badge image and an icon image,
 * binds both, and then reads optional XML attributes for the starting icon and badge count. Every
 * setter compares the new value with its stored field and touches the views only when it differs.
 * setActive switches between the active and default inbox drawables, and setBadgeCount shows the
 * badge only for positive counts. setEnabled hands the stored icon and the enabled flag to
 * ViewExtensions.updateDrawable.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import java.util.Objects;

import unnamed.NavBarItem;
import unnamed.TopNavBarMessagesButtonBinding;
import unnamed.ViewExtensions;

public final class TopNavBarMessagesButton extends ConstraintLayout implements NavBarItem {
    public boolean active;
    public int badgeCount;
    public Drawable icon;

    public TopNavBarMessagesButtonBinding binding;

    public TopNavBarMessagesButton(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.top_nav_bar_messages_button, this);
        // missingId follows the lookup in progress, so the exception below names the first
        // required view that was not found: the badge first, then the icon once the badge exists.
        int missingId = R.id.messages_button_badge_view;
        AppCompatImageView badgeView = findViewById(R.id.messages_button_badge_view);
        if (badgeView != null) {
            missingId = R.id.messages_button_icon_view;
            AppCompatImageView iconView = findViewById(R.id.messages_button_icon_view);
            if (iconView != null) {
                this.binding = new TopNavBarMessagesButtonBinding(this, badgeView, iconView);

                if (attrs != null) {
                    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopNavBarMessagesButton, 0, 0);

                    try {
                        // Styleable index 1 gives the icon and index 0 the badge count. The -1
                        // default differs from the field's initial 0, so with no attribute
                        // setBadgeCount still runs and hides the badge, because -1 is not greater
                        // than 0.
                        setIconDrawable(a.getDrawable(1));
                        setBadgeCount(a.getInt(0, -1));
                    } finally {
                        // Recycling in finally returns the TypedArray even if a setter throws.
                        a.recycle();
                    }
                }
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setActive(final boolean active) {
        if (active != this.active) {
            this.active = active;

            int id = active ? R.drawable.ic_messages_inbox_active : R.drawable.ic_messages_inbox_default;
            setIconDrawable(ContextCompat.getDrawable(getContext(), id));
        }
    }

    public final void setBadgeCount(final int newBadgeCount) {
        if (newBadgeCount != this.badgeCount) {
            this.badgeCount = newBadgeCount;

            // For example, a count of 3 shows the badge, while 0 or -1 hides it.
            this.binding.firstImage.setVisibility(newBadgeCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public final void setIconDrawable(final Drawable icon) {
        // Objects.equals also handles null. A null icon is stored, but the image view keeps the
        // drawable it already shows.
        if (!Objects.equals(icon, this.icon)) {
            this.icon = icon;

            if (icon != null) {
                this.binding.secondImage.setImageDrawable(icon);
            }
        }
    }

    @Override // android.view.View
    public void setEnabled(final boolean b) {
        super.setEnabled(b);

        Context context = getContext();
        // Passes the stored icon, which may be null if none was ever set.
        ViewExtensions.updateDrawable(this, context, b, this.icon);
    }
}
