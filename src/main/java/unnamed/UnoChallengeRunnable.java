/*
 * Shows the result of an Uno challenge. It finds the player's hand view and the challenge-result
 * view in the fragment root, fills the hand with the state's cards, and sets the result view to
 * WON or LOST with the opponent's cards. The result's pill button is titled with the opponent's
 * name, and clicking it runs an action that adds an entry to a new UnoEventQueue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.uno.views.UnoChallengeResultView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPillButtonView;
import com.ralviza.houseparty.ui.games.uno.views.UnoPlayerHandView;

import java.util.List;

public final class UnoChallengeRunnable implements Runnable {
  public final ChallengeState state;

  public UnoChallengeRunnable(ChallengeState challengeState) {
    this.state = challengeState;
  }

  @Override
  public final void run() {
    UnoPlayerHandView unoPlayerHandView = (UnoPlayerHandView) GeneralUtils.findViewInRoot(this.state.fragment, R.id.uno_game_fragment_player_hand_view, "unoContainerRoot.findVie…ragment_player_hand_view)");
    UnoChallengeResultView unoChallengeResultView = (UnoChallengeResultView) GeneralUtils.findViewInRoot(this.state.fragment, R.id.uno_game_fragment_challenge_result_view, "unoContainerRoot.findVie…nt_challenge_result_view)");
    // This queue is created on every run and is shared only with the action below, which captures
    // it.
    final UnoEventQueue unoEventQueue = new UnoEventQueue(0, 1);
    // The player's own hand is filled before the result view is set up.
    unoPlayerHandView.setCards(this.state.cards);
    ChallengeState state = this.state;
    boolean won = state.won;
    String opponentName = state.opponentName;
    List opponentCards = state.opponentCards;
    // Each time it is invoked, this action wraps itself in a DelegatingInvoker and adds that to
    // the queue captured from the outer run.
    final class ShowHandAction extends Lambda implements Function0 {
      public ShowHandAction() {
        super(0);
      }

      @Override
      public Object invoke() {
        unoEventQueue.enqueue(new DelegatingInvoker(this));
        return Unit.INSTANCE;
      }
    }
    ShowHandAction action = new ShowHandAction();
    // These checks throw if the opponent name, the opponent cards or the action is null, before
    // the result view is changed.
    Intrinsics.checkParameterIsNotNull(opponentName, "opponentName");
    Intrinsics.checkParameterIsNotNull(opponentCards, "opponentCards");
    Intrinsics.checkParameterIsNotNull(action, "action");
    UnoChallengeResultView.Companion.Outcome outcome = won ? UnoChallengeResultView.Companion.Outcome.WON : UnoChallengeResultView.Companion.Outcome.LOST;
    // updateContent runs only when the outcome changes, so showing the same outcome twice does not
    // redraw that content.
    if (unoChallengeResultView.outcome != outcome) {
      unoChallengeResultView.outcome = outcome;
      unoChallengeResultView.updateContent();
    }
    unoChallengeResultView.cardListView.setCards(opponentCards);
    UnoPillButtonView unoPillButtonView = unoChallengeResultView.pillButtonView;
    Context context = unoChallengeResultView.getContext();
    Object[] objArr = new Object[1];
    // toUpperCase with no argument uses the default locale, so the name may be upper-cased
    // differently on different devices.
    String upperCase = opponentName.toUpperCase();
    Intrinsics.checkExpressionValueIsNotNull(upperCase, "(this as java.lang.String).toUpperCase()");
    objArr[0] = upperCase;
    // The upper-cased name is the single format argument of the uno_someones_hand string.
    unoPillButtonView.setTitle(context.getString(R.string.uno_someones_hand, objArr));
    // Clicking the pill button runs the action through ActionClickListener.
    unoChallengeResultView.pillButtonView.setOnClickListener(new ActionClickListener(action));
  }
}
