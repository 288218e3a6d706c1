/*
 * A one-argument click handler for PickMeFinalVotesView: it hides the view and then runs the
 * view's onClose callback if one is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.ui.games.voting.views.PickMeFinalVotesView;

public final class HideFinalVotesClick extends Lambda implements Function1 {
  public final PickMeFinalVotesView view;

  public HideFinalVotesClick(PickMeFinalVotesView pickMeFinalVotesView) {
    super(1);
    this.view = pickMeFinalVotesView;
  }

  @Override
  public Object invoke(Object obj) {
    // The clicked view must not be null, or this check throws before anything is hidden.
    Intrinsics.checkParameterIsNotNull((View) obj, "it");
    // The view hides first, then the optional onClose callback runs.
    this.view.setVisibility(View.GONE);
    Function0<Unit> function0 = this.view.onClose;
    if (function0 != null) {
      // The callback's result is discarded, and the handler always returns Unit.
      Unit invoke = function0.invoke();
    }
    return Unit.INSTANCE;
  }
}
