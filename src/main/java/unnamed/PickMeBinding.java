/*
 * View binding for the pick-me vote scene, holding its ConstraintLayout root, the
 * PickMeProgressBarView and the label TextView. inflate is its only factory.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.games.voting.views.PickMeProgressBarView;

public final class PickMeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PickMeProgressBarView progressBar;

    @NonNull
    public final TextView label;

    public PickMeBinding(@NonNull ConstraintLayout rootView, @NonNull PickMeProgressBarView progressBar,
                          @NonNull TextView label) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates pick_me_game_fragment_scene_vote; the label is its view-card button.
     */
    @NonNull
    public static PickMeBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent instead of the inflated layout,
        // so the cast and the id lookups below then run on parent.
        View view = inflater.inflate(com.herzick.houseparty.R.layout.pick_me_game_fragment_scene_vote, parent, attachToParent);
        // The findViewById results are passed on directly, with no check for an absent id. The
        // root cast throws ClassCastException if the root is not a ConstraintLayout.
        return new PickMeBinding((ConstraintLayout) view,
                (PickMeProgressBarView) view.findViewById(com.herzick.houseparty.R.id.progress_bar),
                (TextView) view.findViewById(com.herzick.houseparty.R.id.view_card_button));
    }
}
