/*
 * Invite-friends button for the top navigation bar that switches between an idle icon pair and an
 * active icon, and shows or hides a badge. The constructor inflates the layout, looks up the four
 * child views, builds the binding from them and then reads the badge flag from the XML attributes.
 * setActive and setBadgeVisible change only the visibility of those bound views.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import unnamed.NavBarItem;
import unnamed.TopNavBarInviteFriendsButtonBinding;

public final class TopNavBarInviteFriendsButton extends ConstraintLayout implements NavBarItem {
    /**
     * Both flags cache the last applied state, so the setters touch views only when the value
     * changes.
     */
    public boolean badgeVisible;
    public boolean active;
    public TopNavBarInviteFriendsButtonBinding binding;

    /**
     * Active shows only the active icon; inactive shows the plain icon and its plus overlay. Both
     * flags start false, so until the first real change the views keep the visibility the layout
     * gave them.
     */
    public final void setActive(boolean newState) {
        if (newState != this.active) {
            this.active = newState;
            if (newState) {
                this.binding.inviteFriendsButtonIconView.setVisibility(View.GONE);
                this.binding.inviteFriendsButtonIconPlusView.setVisibility(View.GONE);
                this.binding.inviteFriendsButtonActiveIconView.setVisibility(View.VISIBLE);
                return;
            }
            this.binding.inviteFriendsButtonIconView.setVisibility(View.VISIBLE);
            this.binding.inviteFriendsButtonIconPlusView.setVisibility(View.VISIBLE);
            this.binding.inviteFriendsButtonActiveIconView.setVisibility(View.GONE);
        }
    }

    public final void setBadgeVisible(boolean newState) {
        if (newState != this.badgeVisible) {
            this.badgeVisible = newState;
            this.binding.inviteFriendsButtonBadgeView.setVisibility(newState ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Children are looked up in order, and each step first stores the ID it is about to check in
     * missingId, so the exception names the first view that was not found.
     */
    public TopNavBarInviteFriendsButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.top_nav_bar_invite_friends_button, this);
        int missingId = R.id.invite_friends_button_active_icon_view;
        AppCompatImageView activeIconView = (AppCompatImageView) findViewById(R.id.invite_friends_button_active_icon_view);
        if (activeIconView != null) {
            missingId = R.id.invite_friends_button_badge_view;
            AppCompatTextView badgeView = (AppCompatTextView) findViewById(R.id.invite_friends_button_badge_view);
            if (badgeView != null) {
                missingId = R.id.invite_friends_button_icon_plus_view;
                AppCompatImageView iconPlusView = (AppCompatImageView) findViewById(R.id.invite_friends_button_icon_plus_view);
                if (iconPlusView != null) {
                    missingId = R.id.invite_friends_button_icon_view;
                    AppCompatImageView iconView = (AppCompatImageView) findViewById(R.id.invite_friends_button_icon_view);
                    if (iconView != null) {
                        this.binding = new TopNavBarInviteFriendsButtonBinding(this, activeIconView, badgeView, iconPlusView, iconView);
                        // Without an attribute set the badge stays hidden and nothing is read. The
                        // TypedArray is recycled even if reading throws.
                        if (attributeSet != null) {
                            TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.TopNavBarInviteFriendsButton, 0, 0);
                            try {
                                // When index 2 of the styleable is absent, the default false
                                // equals the current flag and the setter does nothing.
                                setBadgeVisible(attributes.getBoolean(2, false));
                            } finally {
                                attributes.recycle();
                            }
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; binding is then never set.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
