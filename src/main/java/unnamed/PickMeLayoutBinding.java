/*
 * View-binding holder for the pick-me voting prompt layout. bind() looks up the progress bar, the
 * voting prompt and a separator view under a ConstraintLayout root and passes them to the
 * constructor, which stores them unchanged.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.games.voting.views.PickMeProgressBarView;
import com.ralviza.houseparty.ui.games.voting.views.PickMeVotingPromptView;

public final class PickMeLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final PickMeProgressBarView progressBar;
    @NonNull
    public final PickMeVotingPromptView votingPrompt;
    @NonNull
    public final View separator;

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

    /**
     * Binds pick_me_game_fragment_scene_prompt; the background interceptor is the separator.
     */
    @NonNull
    public static PickMeLayoutBinding bind(@NonNull View view) {
        // The casts throw ClassCastException if the root is not a ConstraintLayout or a found view
        // has another type. findViewById returns null for an id absent from the hierarchy, and
        // that null is stored unchecked in a @NonNull field.
        return new PickMeLayoutBinding((ConstraintLayout) view,
                (PickMeProgressBarView) view.findViewById(com.herzick.houseparty.R.id.progress_bar),
                (PickMeVotingPromptView) view.findViewById(com.herzick.houseparty.R.id.voting_prompt),
                view.findViewById(com.herzick.houseparty.R.id.voting_prompt_background_interceptor));
    }

}
