/*
 * An AppCompatImageView that only forwards its context and XML attributes, with default style
 * attribute 0, and adds no behaviour.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class UnoRoomDecorationSkipView extends AppCompatImageView {

  public UnoRoomDecorationSkipView(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);
  }
}
