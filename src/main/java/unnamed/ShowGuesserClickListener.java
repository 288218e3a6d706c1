/*
 * Switches a Heads Up deck's detail fragment to its guesser view on a click: sets the fragment's
 * flag, copies it into its arguments and redraws.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.games.headsup.HeadsUpDeckDetailActionView;

/**
 * Listener to show the guesser
 */
public final class ShowGuesserClickListener extends DebouncedClickListener {

    public final HeadsUpDeckDetailActionView view;

    public ShowGuesserClickListener(HeadsUpDeckDetailActionView view) {
        super(1500L);
        this.view = view;
    }

    @Override
    public void onDebouncedClick(View v) {
        HeadsUpDeckDetailActionView.ActionListener actionListener = view.listener;
        // With no listener attached, the click does nothing.
        if (actionListener != null) {
            // The listener must be a HeadsUpDeckDetailFragment.ActionListener, or this cast
            // throws.
            HeadsUpDeckDetailFragment fragment = ((HeadsUpDeckDetailFragment.ActionListener) actionListener).fragment;
            fragment.showGuesser = Boolean.TRUE;
            // The arguments bundle is kept when Android recreates the fragment, so the choice
            // outlives the flag field.
            fragment.getArguments().putBoolean("SHOW_GUESSER", true);
            fragment.updateViews();
        }
    }
}
