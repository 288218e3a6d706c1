/*
 * Holds the views of a voting result layout: a title, divider and subtitle, plus winner and
 * progress areas, each with its container. Typed fields let callers use PickMeWinnerView and
 * PickMeProgressBarView methods without casts.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.games.voting.views.PickMeProgressBarView;
import com.ralviza.houseparty.ui.games.voting.views.PickMeWinnerView;

public final class VotingResultBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View winnerContainer;
    @NonNull
    public final View progressContainer;
    @NonNull
    public final PickMeWinnerView winnerView;
    @NonNull
    public final PickMeProgressBarView progressBarView;

    public VotingResultBinding(@NonNull View rootView, @NonNull AppCompatTextView titleView, @NonNull View dividerView, @NonNull TextView subtitleView, @NonNull View winnerContainer, @NonNull View progressContainer, @NonNull PickMeWinnerView winnerView, @NonNull PickMeProgressBarView progressBarView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.winnerContainer = winnerContainer;
        this.progressContainer = progressContainer;
        this.winnerView = winnerView;
        this.progressBarView = progressBarView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
