/*
 * Kotlin no-argument function that, when invoked, calls lockPlayer on the game fragment and
 * returns Unit. It passes playerId, one less than position, isLocked and lockCount, all read from
 * owner.owner at call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnoPlayCardInvoker
    extends Lambda
    implements Function0 {

  public final DeferredAction owner;

  public UnoPlayCardInvoker(final DeferredAction owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    final UnoGameFragment unoGameFragment = owner.owner.unoGameFragment;
    final int locked = owner.owner.playerId;
    final int isLocked = owner.owner.position - 1;
    final boolean n = owner.owner.isLocked;
    final int i = owner.owner.lockCount;

    unoGameFragment.lockPlayer(locked, isLocked, n, i);
    return Unit.INSTANCE;
  }
}
