/*
 * Horizontal, clickable LinearLayout holding a score that starts at 0 and a fixed item count of 4.
 * The constructor adds no child views.
 */
package com.ralviza.houseparty.ui.games.apples;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AppleScoreView extends LinearLayout {
  public final int itemCount;
  public int score;

  public AppleScoreView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    itemCount = 4;
    setOrientation(LinearLayout.HORIZONTAL);
    setClickable(true);
  }
}
