/*
 * Circular call-Uno button whose look follows one of six states, each mapped to a background
 * drawable; the owning UnoCallUnoView sets the state and toggles the called image.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.ralviza.houseparty.R;

import kotlin.NoWhenBranchMatchedException;

import unnamed.DrawableUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class UnoCallUnoButton extends ConstraintLayout {
  /**
   * Null until UnoCallUnoView.updateState assigns it.
   */
  public State2 state;
  public final AppCompatImageView calledView;

  public enum State2 {
    UNAVAILABLE,
    CAN_PRECALL_UNO,
    CAN_CALL_UNO_ON_MYSELF,
    CAN_CALL_UNO_ON_SOMEONE_ELSE,
    CALLED,
    SPECTATING;

    public final int backgroundImage() {
      // Switches on ordinal, so the mapping depends on declaration order. Ordinals 1 to 3, the
      // three CAN_ states, share the can-call background. Ordinals 0 and 5 get white, and 4,
      // CALLED, gets the transparent-60 white drawable.
      switch (ordinal()) {
        case 1:
        case 2:
        case 3:
          return R.drawable.uno_can_call_button_background;
        case 0:
        case 5:
          return R.drawable.uno_circle_background_white;
        case 4:
          return R.drawable.uno_circle_background_transparent_60_white;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }

    /**
     * True for ordinals 1, 2 and 3, the same three states that get the can-call background.
     */
    public final boolean getCanCallUno() {
      int ordinal = ordinal();
      return ordinal == 1 || ordinal == 2 || ordinal == 3;
    }
  }

  public UnoCallUnoButton(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    LayoutInflater.from(context).inflate(R.layout.uno_call_uno_button, this);
    // Starts on the white background, the one UNAVAILABLE and SPECTATING also use, until a state
    // is applied.
    setBackground(DrawableUtils2.getDrawable(context, R.drawable.uno_circle_background_white));
    View findViewById = findViewById(R.id.uno_called_view);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.uno_called_view)");
    this.calledView = (AppCompatImageView) findViewById;
    ViewCompat.setElevation(this, 10.0f);
  }
}
