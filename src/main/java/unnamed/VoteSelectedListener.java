/*
 * A Kotlin one-argument function that the final votes list calls with the picked PickMeVote; it
 * checks the vote is non-null and hands it to the callback the view holds at that moment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.ui.games.voting.views.PickMeFinalVotesView;

/**
 * Passes a vote picked in the final votes list on to the view's onVoteSelected.
 */
public final class VoteSelectedListener extends Lambda implements Function1 {
    public final PickMeFinalVotesView view;

    public VoteSelectedListener(PickMeFinalVotesView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object o) {
        PickMeVote vote = (PickMeVote) o;
        // A null vote throws here, before any callback runs.
        Intrinsics.checkNotNullParameter(vote, "it");
        Function1<? super PickMeVote, Unit> onVoteSelected = this.view.onVoteSelected;
        if (onVoteSelected != null) {
            onVoteSelected.invoke(vote);
        }
        return Unit.INSTANCE;
    }
}
