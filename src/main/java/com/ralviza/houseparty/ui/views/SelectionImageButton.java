/*
 * Image button that passes layout passes and background color changes to a SelectionHelper built
 * from this view and its XML attributes.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageButton;

import unnamed.SelectionHelper;

/**
 * An image button whose background is managed by a {@link SelectionHelper}.
 */
public class SelectionImageButton extends AppCompatImageButton {

  public SelectionHelper selectionHelper;

  public SelectionImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    selectionHelper = new SelectionHelper(this, attrs);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // The helper is notified ahead of the superclass layout, in the same order as SelectionButton.
    selectionHelper.onLayoutChanged();
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  public void setBackgroundColor(@ColorInt int color) {
    super.setBackgroundColor(color);
    // The background is read back only after super applies the color, so the helper gets the
    // updated drawable rather than the old one.
    selectionHelper.setBackgroundDrawable(getBackground());
  }

}
