/*
 * A no-argument Kotlin function that, when invoked, starts the fragment's keep-challenge-card
 * animation using values read from its PlayCardDiscardTransition.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DiscardEnterAction extends Lambda implements Function0 {
  public final PlayCardDiscardTransition holder;

  public DiscardEnterAction(PlayCardDiscardTransition playCardDiscardTransition) {
    super(0);
    this.holder = playCardDiscardTransition;
  }

  @Override
  public Object invoke() {
    // All four arguments are read from the holder when invoke runs, not when this object is built,
    // so later changes to the holder are seen.
    this.holder.fragment.animateKeepChallengeCard(this.holder.card, this.holder.cards, this.holder.listener, this.holder.keepCard);
    return Unit.INSTANCE;
  }
}
