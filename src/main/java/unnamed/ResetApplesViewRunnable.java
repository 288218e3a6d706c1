/*
 * Deferred task that resets an ApplesPlayFragment once a winner is known. It undims the background
 * and hides the status view (INVISIBLE, keeping its space), then hides the chip card list, the
 * selection button, the waiting layout, the winner announcement and the judge avatar (GONE). It
 * then shows the winner in the judge avatar with a Win outcome for the guac and chip cards, and
 * schedules ApplesDelayedRunnable on the fragment's handler 2000 ms later. Views are checked in
 * that order, and the first one still null raises an uninitialized-property exception naming it,
 * leaving the later views untouched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel;

public final class ResetApplesViewRunnable implements Runnable {
    public final ApplesPlayFragment applesView;
    public final PublicUserModel winner;
    public final ApplesGuacCardModel guacCard;
    public final ApplesChipCardModel chipCard;

    @Override
    public final void run() {
        ApplesPlayFragment applesView = this.applesView;
        PublicUserModel winner = this.winner;
        ApplesGuacCardModel guacCard = this.guacCard;
        ApplesChipCardModel chipCard = this.chipCard;
        // Undimming happens before any null check, so it takes effect even when a view below turns
        // out to be missing.
        applesView.setBackgroundDimmed(false);
        RelativeLayout relativeLayout = applesView.applesStatusView;
        if (relativeLayout != null) {
            // INVISIBLE keeps the status view's layout space, while the views below use GONE and
            // give theirs up.
            relativeLayout.setVisibility(View.INVISIBLE);
            ViewGroup viewGroup = applesView.chipCardsList;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
                RelativeLayout relativeLayout2 = applesView.chipCardSelectionButton;
                if (relativeLayout2 != null) {
                    relativeLayout2.setVisibility(View.GONE);
                    LinearLayout linearLayout = applesView.waitForOthersLayout;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.GONE);
                        FrameLayout frameLayout = applesView.winnerAnnouncementView;
                        if (frameLayout != null) {
                            frameLayout.setVisibility(View.GONE);
                            RelativeLayout relativeLayout3 = applesView.judgeAvatarView;
                            if (relativeLayout3 != null) {
                                relativeLayout3.setVisibility(View.GONE);
                                // The winner's avatar is shown with a Win outcome built from the
                                // guac card and the chip card.
                                applesView.setJudgeAvatar(winner, new CardOutcome.Win(guacCard, chipCard));
                                // The follow-up step runs 2000 ms later through the fragment's
                                // handler.
                                applesView.handler.postDelayed(new ApplesDelayedRunnable(applesView, winner), 2000);
                                return;
                            }
                            // The Kotlin helper always throws, so the throw null after it never
                            // runs; the same pattern repeats for each view below.
                            Intrinsics.throwUninitializedPropertyAccessException("judgeAvatarView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("winnerAnnouncementView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("waitForOthersLayout");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("chipCardSelectionButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("chipCardsList");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applesStatusView");
        throw null;
    }

    public ResetApplesViewRunnable(ApplesPlayFragment applesPlayFragment, PublicUserModel publicUserModel, ApplesGuacCardModel applesGuacCardModel, ApplesChipCardModel applesChipCardModel) {
        this.applesView = applesPlayFragment;
        this.winner = publicUserModel;
        this.guacCard = applesGuacCardModel;
        this.chipCard = applesChipCardModel;
    }
}
