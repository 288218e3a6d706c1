/*
 * Click listener for an invite button that passes 1500 to its debounce base class, then reports
 * the button's locked state and the clicked view to the button's listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.ralviza.houseparty.ui.house.InviteButton;

public final class DebouncedInviteClickListener extends DebouncedClickListener {
    public final InviteButton button;

    public DebouncedInviteClickListener(InviteButton button) {
        super(1500L);
        this.button = button;
    }

    @Override // unnamed.DebouncedClickListener
    public void onDebouncedClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        InviteButton button = this.button;
        InviteButton.InviteListener inviteListener = button.listener;
        // The button's listener may be unset, and then the click is dropped.
        if (inviteListener != null) {
            inviteListener.onStateChanged(button.state.locked, view);
        }
    }
}
