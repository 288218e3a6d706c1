/*
 * Click listener for a deck cell that asks the cell's play listener to start the shown deck,
 * identified by its id.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel;

public final class QuickDrawDeckClickListener implements View.OnClickListener {
    public final QuickDrawDeckCell owner;

    public QuickDrawDeckClickListener(QuickDrawDeckCell quickDrawDeckCell) {
        this.owner = quickDrawDeckCell;
    }

    @Override
    public final void onClick(View view) {
        // model and listener are read at click time, so a click does nothing while either is unset
        // on the cell.
        QuickDrawDeckModel quickDrawDeckModel = this.owner.model;
        if (quickDrawDeckModel != null) {
            QuickDrawDeckCell.OnPlayClickListener onPlayClickListener = this.owner.listener;
            if (onPlayClickListener != null) {
                onPlayClickListener.onPlayRequested(quickDrawDeckModel.getId());
            }
        }
    }
}
