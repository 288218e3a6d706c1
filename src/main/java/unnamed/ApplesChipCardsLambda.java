package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.games.apples.ApplesStatusView;

import java.util.List;

import party.stella.proto.client.Client;

/**
 * Runs when the picking phase enters card selection: it resets and shows the chip card UI, then
 * marks the judge avatar as pending.
 */
public final class ApplesChipCardsLambda extends Lambda implements Function0 {
    public final ApplesPlayFragment fragment;
    public final PickingPhase.State2 state;
    public final PublicUserModel model;

    public ApplesChipCardsLambda(ApplesPlayFragment fragment, PickingPhase.State2 state, PublicUserModel model) {
        super(0);
        this.fragment = fragment;
        this.state = state;
        this.model = model;
    }

    @Override
    public Object invoke() {
        ApplesPlayFragment fragment = this.fragment;
        // The cast fails with ClassCastException unless the state is SelectingPick.
        List<Client.ApplesGame.ChipCard> chipCards = ((PickingPhase.State2.SelectingPick) this.state).chipCards;
        // View setup is skipped when the fragment's view is not active, but the judge avatar
        // update at the end still runs.
        if (fragment.isViewActive()) {
            fragment.setChipCardsEnabled(true);
            fragment.setSelectionState(fragment.getSelectionState().withCards(ListUtils2.toList(chipCards)));
            ViewGroup chipCardsList = fragment.chipCardsList;
            if (chipCardsList == null) {
                // Each lateinit view field throws UninitializedPropertyAccessException if read
                // before it was assigned.
                Intrinsics.throwUninitializedPropertyAccessException("chipCardsList");
                throw null;
            }
            // Scale is reset to 1 in case the list was left scaled down earlier.
            chipCardsList.setScaleX(1.0F);
            ViewGroup chipCardsList1 = fragment.chipCardsList;
            if (chipCardsList1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chipCardsList");
                throw null;
            }
            chipCardsList1.setScaleY(1.0F);
            RelativeLayout selectionButton = fragment.chipCardSelectionButton;
            if (selectionButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chipCardSelectionButton");
                throw null;
            }
            selectionButton.setOnClickListener(fragment.chipCardSelectionClickListener);
            ApplesStatusView statusView = fragment.applesStatusView;
            if (statusView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applesStatusView");
                throw null;
            }
            statusView.setListener(fragment.statusListener);
            ApplesStatusView statusView1 = fragment.applesStatusView;
            if (statusView1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applesStatusView");
                throw null;
            }
            // The cast target is a null literal, so reading roundInfo throws NullPointerException
            // whenever this line runs.
            statusView1.bind(((ApplesViewState.Picking) null).roundInfo);
            FrameLayout judgeGuacCardView = fragment.judgeGuacCardView;
            if (judgeGuacCardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("judgeGuacCardView");
                throw null;
            }
            judgeGuacCardView.setVisibility(View.GONE);
            RelativeLayout judgeAvatarView = fragment.judgeAvatarView;
            if (judgeAvatarView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("judgeAvatarView");
                throw null;
            }
            judgeAvatarView.setVisibility(View.GONE);
            ViewGroup chipCardsList2 = fragment.chipCardsList;
            if (chipCardsList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chipCardsList");
                throw null;
            }
            chipCardsList2.setVisibility(View.VISIBLE);
            RelativeLayout selectionButton1 = fragment.chipCardSelectionButton;
            if (selectionButton1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chipCardSelectionButton");
                throw null;
            }
            selectionButton1.setVisibility(View.VISIBLE);
            LinearLayout waitForOthersLayout = fragment.waitForOthersLayout;
            if (waitForOthersLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("waitForOthersLayout");
                throw null;
            }
            waitForOthersLayout.setVisibility(View.GONE);
            LinearLayout applesSummaryView = fragment.applesSummaryView;
            if (applesSummaryView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applesSummaryView");
                throw null;
            }
            applesSummaryView.setVisibility(View.GONE);
        }
        // Runs whether or not the view is active.
        this.fragment.setJudgeAvatar(this.model, CardOutcome.Pending.INSTANCE);
        return Unit.INSTANCE;
    }
}
