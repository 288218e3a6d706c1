/*
 * Kotlin zero-argument lambda that moves the Apples play screen into the pick-selecting state for
 * one SelectingPick state. When the fragment is ready, it swaps in the state's chip cards, resets
 * the list scale and wires the selection button. It also updates the status view, shows the card
 * list and button, and hides the judge, waiting and summary views. It then always marks the given
 * user's judge avatar as pending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.games.apples.ApplesStatusView;

import java.util.List;

import party.stella.proto.client.Client;

public final class ApplesChipCardsLambda extends Lambda implements Function0 {
    public final ApplesPlayFragment fragment;
    public final PickingPhase.State.SelectingPick state;
    public final PublicUserModel model;

    public ApplesChipCardsLambda(ApplesPlayFragment fragment, PickingPhase.State.SelectingPick state, PublicUserModel model) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
        this.state = state;
        this.model = model;
    }

    @Override
    public Object invoke() {
        ApplesPlayFragment fragment = this.fragment;
        List<Client.ApplesGame.ChipCard> chipCards = this.state.chipCards;
        // View setup is skipped when the fragment is not ready, but the judge avatar update at
        // the end still runs.
        if (fragment.isAddedAndReady()) {
            // withChipCards builds the adapter for the state's cards, and that adapter is set back
            // on the fragment.
            fragment.setChipCardsAdapter(fragment.getChipCardsAdapter().withChipCards(ListUtils2.toList(chipCards)));
            ViewGroup chipCardsList = fragment.chipCardsList;
            // Scale is reset to 1, so the list shows at full size whatever scale it had before.
            chipCardsList.setScaleX(1.0F);
            chipCardsList.setScaleY(1.0F);
            RelativeLayout selectionButton = fragment.chipCardSelectionButton;
            selectionButton.setOnClickListener(fragment.pickRedCardClickListener);
            ApplesStatusView statusView = fragment.applesStatusView;
            // The status view first takes the fragment's current state and then the
            // pick-best-match status model.
            statusView.applyState(fragment.currentState);
            statusView.setStatusModel(ApplesInfoState.PickBestMatchState.INSTANCE);
            fragment.judgeGuacCardView.setVisibility(View.GONE);
            fragment.judgeAvatarView.setVisibility(View.GONE);
            chipCardsList.setVisibility(View.VISIBLE);
            selectionButton.setVisibility(View.VISIBLE);
            fragment.waitForOthersLayout.setVisibility(View.GONE);
            fragment.applesSummaryView.setVisibility(View.GONE);
        }
        // Runs whether or not the view is ready.
        this.fragment.setJudgeAvatar(this.model, CardOutcome.Pending.INSTANCE);
        return Unit.INSTANCE;
    }
}
