/*
 * Combines the call-Uno button with a tutorial pill. updateState sets the button's state, look and
 * visibility, and for a callable state shows the pill with a message that says who is about to
 * hold one card. Taps on the button go through a debounced click listener to a CallUnoClickAction
 * built on this view. The tutorial is hidden by hideTutorialRunnable, and its pending posts on the
 * tutorial view are removed when an update moves into a callable state and when the view leaves
 * the window.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import unnamed.CallUnoClickAction;
import unnamed.ViewExtensions;
import unnamed.DrawableUtils2;
import unnamed.HideTutorialRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class UnoCallUnoView extends ConstraintLayout {
  /**
   * When true, an update to a non-callable or suppressed state leaves the tutorial as it is
   * instead of hiding it.
   */
  public boolean tutorialVisible;
  public TapListener tapListener;
  public final UnoCallUnoButton callButton;
  public final UnoPillButtonView tutorialView;
  public final Runnable hideTutorialRunnable = new HideTutorialRunnable(this);

  public interface TapListener {
    void onTap();
  }

  public UnoCallUnoView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    LayoutInflater.from(context).inflate(R.layout.uno_call_uno_view, this);
    View findViewById = findViewById(R.id.call_uno_view_button);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.call_uno_view_button)");
    UnoCallUnoButton callUnoButton = (UnoCallUnoButton) findViewById;
    this.callButton = callUnoButton;
    View findViewById2 = findViewById(R.id.call_uno_view_tutorial);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.call_uno_view_tutorial)");
    UnoPillButtonView unoPillButtonView = (UnoPillButtonView) findViewById2;
    this.tutorialView = unoPillButtonView;
    ViewExtensions.setDebouncedClickListener(callUnoButton, 0L, new CallUnoClickAction(this), 1);
  }

  public final void updateState(UnoCallUnoButton.State2 state, boolean suppressTutorial) {
    Intrinsics.checkNotNullParameter(state, "state");
    UnoCallUnoButton unoCallUnoButton = this.callButton;
    unoCallUnoButton.state = state;
    // Spectators get no button at all; the background and called image are refreshed only for
    // visible states.
    if (state == UnoCallUnoButton.State2.SPECTATING) {
      unoCallUnoButton.setVisibility(View.GONE);
    } else {
      unoCallUnoButton.setVisibility(View.VISIBLE);
      Context context = unoCallUnoButton.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      unoCallUnoButton.setBackground(DrawableUtils2.getDrawable(context, state.backgroundImage()));
      unoCallUnoButton.calledView.setVisibility(state == UnoCallUnoButton.State2.CALLED ? View.VISIBLE : View.GONE);
    }
    if (!suppressTutorial && state.getCanCallUno()) {
      UnoPillButtonView unoPillButtonView = this.tutorialView;
      // Cancels any pending hide so a tutorial shown again is not hidden early by an earlier post.
      unoPillButtonView.removeCallbacks(this.hideTutorialRunnable);
      int ordinal = state.ordinal();
      String str = null;
      // Ordinal 1 (precall) gives the will-have-one-card text, 2 (on myself) the you-have-one-card
      // text, and 3 (someone else) the someone-has-one-card text; getCanCallUno being true means
      // only these three reach here.
      Integer messageRes = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : Integer.valueOf(R.string.uno_someone_has_1_card) : Integer.valueOf(R.string.uno_you_have_1_card) : Integer.valueOf(R.string.uno_you_will_have_1_card);
      if (messageRes != null) {
        str = unoPillButtonView.getContext().getString(messageRes.intValue());
      }
      unoPillButtonView.setTitle(str);
      unoPillButtonView.setSubtitle(unoPillButtonView.getContext().getString(R.string.uno_tap_to_call_uno));
      unoPillButtonView.setVisibility(View.VISIBLE);
    } else if (!this.tutorialVisible) {
      this.tutorialView.setVisibility(View.GONE);
    }
  }

  @Override // android.view.ViewGroup, android.view.View
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Drops a pending hide so the runnable does not run after the view is detached.
    this.tutorialView.removeCallbacks(this.hideTutorialRunnable);
  }
}
