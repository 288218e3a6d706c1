/*
 * Clickable RelativeLayout that inflates the chips and guac intro layout into itself and keeps its
 * count TextView so callers can update it.
 */
package com.ralviza.houseparty.ui.games.apples;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChipsAndGuacIntroView extends RelativeLayout {
  public final TextView countTextView;

  public ChipsAndGuacIntroView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    // With a non-null root and no attachToRoot argument, the inflated layout is attached to this
    // view, so the findViewById call below can reach its children.
    LayoutInflater.from(this.getContext()).inflate(R.layout.chips_and_guac_intro_view, this);
    // Being clickable, the view consumes touches instead of letting them reach views beneath it.
    this.setClickable(true);
    View view = this.findViewById(R.id.cng_intro_count_number_textview);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cng_intro_count_number_textview)");
    this.countTextView = (TextView)view;
  }
}
