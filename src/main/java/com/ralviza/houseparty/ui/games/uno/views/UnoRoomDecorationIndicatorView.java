/*
 * Inflates the room indicator layout into this FrameLayout and keeps its label text, cards text,
 * spectating row and container row as public fields. Callers fill these fields and show or hide
 * them; the view sets no content itself.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.Intrinsics;

public final class UnoRoomDecorationIndicatorView extends FrameLayout {

  public final AppCompatTextView labelView;
  public final AppCompatTextView cardsView;
  public final LinearLayout spectatingView;
  public final LinearLayout containerView;

  public UnoRoomDecorationIndicatorView(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);

    // attachToRoot true makes the inflated views children of this view, so the findViewById calls
    // below can find them.
    LayoutInflater.from(context).inflate(R.layout.uno_decoration_indicator_view_layout, this, true);

    View view = findViewById(R.id.uno_room_indicator_label_view);
    // Each lookup fails during construction if the layout lacks the id, so none of the four fields
    // is null once the constructor returns.
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.uno_room_indicator_label_view)");
    labelView = (AppCompatTextView) view;

    view = findViewById(R.id.uno_room_indicator_cards_view);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.uno_room_indicator_cards_view)");
    cardsView = (AppCompatTextView) view;

    view = findViewById(R.id.uno_room_indicator_spectating_view);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.uno_ro…ndicator_spectating_view)");
    spectatingView = (LinearLayout) view;

    view = findViewById(R.id.uno_room_indicator_container_view);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.uno_ro…indicator_container_view)");
    containerView = (LinearLayout) view;
  }
}
