/*
 * Click handler that dismisses the given interaction proposal fragment, passing the string
 * "background", whenever its view is tapped.
 */
package unnamed;

import android.view.View;

public final class BackgroundClickListener implements View.OnClickListener {
    public final InteractionProposalFragment fragment;

    public BackgroundClickListener(InteractionProposalFragment interactionProposalFragment) {
        this.fragment = interactionProposalFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismissProposal("background");
    }
}
