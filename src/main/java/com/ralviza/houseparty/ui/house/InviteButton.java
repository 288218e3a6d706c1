/*
 * Nav bar invite button that inflates its layout and wraps a SelectionImageButton whose clicks go
 * to a DebouncedInviteClickListener built with this view. The icon is one of four drawables chosen
 * from an InviteState's locked and active flags. updateState and setEnabled both end by passing
 * the current drawable and enabled flag to ViewExtensions.updateDrawable, so the icon follows both
 * the state and the enabled flag.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.SelectionImageButton;

import unnamed.DebouncedInviteClickListener;
import unnamed.GeneralUtils;
import unnamed.NavBarItem;
import unnamed.ViewExtensions;

public final class InviteButton extends FrameLayout implements NavBarItem {
    public InviteListener listener;
    public final SelectionImageButton imageButton;
    /**
     * Starts unlocked and inactive; replaced wholesale by updateState.
     */
    public InviteState state;

    public static abstract interface InviteListener {
        abstract void onStateChanged(boolean flag, View view);
    }

    /**
     * Value type whose equality and hash cover both flags.
     */
    public static final class InviteState {
        public final boolean locked;
        public final boolean active;

        public InviteState(boolean locked, boolean active) {
            this.locked = locked;
            this.active = active;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof InviteState) && this.locked == ((InviteState) obj).locked && this.active == ((InviteState) obj).active;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Locked counts 31 and active counts 1, so the four states hash to 0, 1, 31 and 32,
            // all distinct.
            return ((this.locked ? 1 : 0) * 31) + (this.active ? 1 : 0);
        }

        @Override
        public String toString() {
            return GeneralUtils.appendBooleanAndBuild(GeneralUtils.newStringBuilderWithString("ViewModel(isLocked=").append(this.locked).append(", isActive="), this.active, ")");
        }
    }

    public InviteButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.invite_button, this, true);
        final SelectionImageButton selectionImageButton = (SelectionImageButton) findViewById(R.id.invite_button_image_button);
        selectionImageButton.setOnClickListener(new DebouncedInviteClickListener(this));
        this.imageButton = selectionImageButton;
        this.state = new InviteState(false, false);
    }

    public final void updateState(InviteState inviteState) {
        this.state = inviteState;
        // Locked picks the lock variants and active picks the active variant; for example locked
        // but inactive gives vector_convo_add_lock_default.
        this.imageButton.setImageResource(inviteState.locked ? inviteState.active ? R.drawable.vector_convo_add_lock_active : R.drawable.vector_convo_add_lock_default : inviteState.active ? R.drawable.vector_convo_add_active : R.drawable.vector_convo_add_default);
        Context context = getContext();
        boolean enabled = isEnabled();
        // Read after setImageResource, so the new drawable is the one styled for the current
        // enabled flag.
        Drawable drawable = this.imageButton.getDrawable();
        ViewExtensions.updateDrawable(this, context, enabled, drawable);
    }

    @Override
    public void setEnabled(boolean z) {
        // Passes the flag to the inner button and restyles the current drawable; the invite state
        // is unchanged.
        super.setEnabled(z);
        this.imageButton.setEnabled(z);
        Context context = getContext();
        Drawable drawable = this.imageButton.getDrawable();
        ViewExtensions.updateDrawable(this, context, z, drawable);
    }
}
