/*
 * Clears room decoration state in a fixed order: it turns off the fragment's decoration flag,
 * hides the room overlay, then empties the overlay of the fragment's root view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

/**
 * Turns off the fragment's room view decoration, hides the room overlay and clears the
 * {@link ViewGroupOverlay} of the fragment's view.
 */
public final class ClearOverlayRunnable implements Runnable {
    public final FragmentTransitionAction host;

    public ClearOverlayRunnable(FragmentTransitionAction host) {
        this.host = host;
    }

    @Override public final void run() {
        UnoGameFragment destinationFragment = host.fragment;
        // The flag is cleared before the decorator check, so it is off even when the throw below
        // runs.
        destinationFragment.useRoomViewDecorator = false;
        GamesUiController.DecorationHost roomViewDecorator = destinationFragment.roomViewDecorator;
        if (roomViewDecorator != null) {
            roomViewDecorator.hideRoomOverlay();
            View rView = host.fragment.getView();
            // A root view that is missing or is not a ViewGroup has no overlay, so the clearing
            // step is skipped.
            ViewGroup parent = rView instanceof ViewGroup ? (ViewGroup) rView : null;
            if (parent != null) {
                ViewGroupOverlay childLayout = parent.getOverlay();
                if (childLayout != null) {
                    childLayout.clear();
                }

            }
        } else {
            // An unset decorator is reported as an uninitialized Kotlin property; this call
            // throws, so the throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("roomViewDecorator");
            throw null;
        }
    }
}
