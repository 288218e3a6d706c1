/*
 * A no-argument Kotlin function object that, when invoked, unlocks answering on its
 * HeadsUpGamePlayFragment, refreshes its timer, re-enables the correct and pass buttons, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class EnableButtonsAction extends Lambda implements Function0 {

  public EnableButtonsAction(HeadsUpGamePlayFragment owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    this.owner.answerLocked = false;
    this.owner.updateTimer();
    View button = this.owner.correctButton;
    if (button == null) {
      // A null button means the lateinit view was read before it was assigned; the intrinsic
      // throws UninitializedPropertyAccessException, so the throw null after it is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("correctButton");
      throw null;
    } else {
      button.setEnabled(true);
      button = this.owner.passButton;
      if (button == null) {
        Intrinsics.throwUninitializedPropertyAccessException("passButton");
        throw null;
      } else {
        button.setEnabled(true);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * The fragment whose lock flag, timer and buttons invoke changes; the constructor sets it once.
   */
  public final HeadsUpGamePlayFragment owner;
}
