package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.games.voting.views.PickMeProgressBarView;
import com.ralviza.houseparty.ui.games.voting.views.PickMeVotingPromptView;

/**
 * Holds the views of the pick-me voting layout; every reference is non-null.
 */
public final class PickMeLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final PickMeProgressBarView progressBar;
    @NonNull
    public final PickMeVotingPromptView votingPrompt;
    @NonNull
    public final View separator;

    /**
     * Stores the given views as they are.
     */
    public PickMeLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull PickMeProgressBarView progressBar,
            @NonNull PickMeVotingPromptView votingPrompt,
            @NonNull View separator) {
        this.root = root;
        this.progressBar = progressBar;
        this.votingPrompt = votingPrompt;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
