/*
 * Inflates the called-Uno layout into itself and keeps its pill button; the called flag and the
 * two message strings keep their defaults here, as the constructor does not set them.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.Intrinsics;

public final class UnoCalledUnoView extends ConstraintLayout {
  public UnoPillButtonView pillButton;
  public boolean isCalled;
  public String calledMessage;
  public String tutorialMessage;

  public UnoCalledUnoView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    // Passing true attaches the inflated layout as children of this view, so the findViewById call
    // below can find the pill.
    LayoutInflater.from(context).inflate(R.layout.uno_called_uno_view, this, true);
    View findViewById = findViewById(R.id.uno_called_uno_view_pill_button);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.uno_called_uno_view_pill_button)");
    this.pillButton = (UnoPillButtonView) findViewById;
  }
}
