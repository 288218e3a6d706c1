/*
 * A circular button built from a rotated background view and a text view, styled from XML
 * attributes. The constructor inflates the layout, checks that both children exist and builds the
 * binding. It then reads the CircleButton attributes into public fields and calls refresh, which
 * pushes those fields onto the two views. Code that changes the fields later has to call refresh
 * itself.
 */
package com.ralviza.houseparty.ui.games.voting.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import unnamed.CircleButtonBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CircleButton extends ConstraintLayout {

  public static final Companion Companion = new Companion(null);

  public final CircleButtonBinding binding;
  public Drawable background;
  public String text;
  public float textRotation;
  public int textColor;
  public float textSize;

  public CircleButton(final Context context, final AttributeSet attrs) {
    super(context, attrs, 0);

    // This default stays when no attributes arrive or the text attribute is absent.
    this.text = "";
    // The inflated layout supplies the child views the binding checks; a missing one ends in the
    // NullPointerException below.
    LayoutInflater.from(context).inflate(R.layout.circle_button, this);
    // missingId tracks the id being looked up, so the exception names the first child that is
    // missing.
    int missingId = R.id.button_background_view;
    final View buttonBackgroundView = findViewById(R.id.button_background_view);
    if (buttonBackgroundView != null) {
      missingId = R.id.buttonTextView;
      final AppCompatTextView buttonTextView = (AppCompatTextView) findViewById(R.id.buttonTextView);
      if (buttonTextView != null) {
        final CircleButtonBinding inflate = new CircleButtonBinding(this, buttonBackgroundView, buttonTextView);
        Intrinsics.checkNotNullExpressionValue(inflate, "CircleButtonBinding.infl…ater.from(context), this)");
        this.binding = inflate;
        // Without attributes refresh is not called, so the views keep the layout's own look. The
        // fields stay at their defaults: empty text, colour 0, size 0 and rotation 0.
        if (attrs != null) {
          final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CircleButton, 0, 0);
          Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…eable.CircleButton, 0, 0)");
          try {
            this.background = obtainStyledAttributes.getDrawable(0);
            // A missing colour falls back to the white colour resource.
            this.textColor = obtainStyledAttributes.getColor(3, ContextCompat.getColor(context, R.color.white));
            final String string = obtainStyledAttributes.getString(2);
            this.text = (string != null) ? string : "";
            this.textRotation = obtainStyledAttributes.getFloat(1, 0.0f);
            final float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
            // getDimension returns pixels while setTextSize takes sp, so the value is divided by
            // scaledDensity. For example, with no attribute and a scaledDensity of 2, the default
            // becomes 70 px and then 35 sp.
            this.textSize = obtainStyledAttributes.getDimension(4, 35.0f * scaledDensity) / scaledDensity;
            this.refresh();
          } finally {
            // Recycled in finally so the TypedArray is released even if a read or refresh throws.
            obtainStyledAttributes.recycle();
          }
        }
        return;
      }
    }
    final String resourceName = getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void refresh() {
    TextView textView = binding.buttonTextView;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.buttonTextView");
    textView.setText(text);
    textView = binding.buttonTextView;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.buttonTextView");
    textView.getTextSize();
    binding.buttonTextView.setTextColor(textColor);
    textView = binding.buttonTextView;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.buttonTextView");

    textView.setRotation(this.textRotation);

    textView = binding.buttonTextView;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.buttonTextView");

    // The one-argument setTextSize reads the value as sp.
    textView.setTextSize(textSize);

    View view = binding.buttonBackgroundView;

    Intrinsics.checkNotNullExpressionValue(view, "binding.buttonBackgroundView");

    // The background sits 20 degrees behind the text's rotation: a text rotation of 0 turns the
    // background to -20.
    view.setRotation(this.textRotation - 20.0f);

    final Drawable background = this.background;
    // A null background leaves whatever background the layout gave the view.
    if (background != null) {
      view = binding.buttonBackgroundView;
      Intrinsics.checkNotNullExpressionValue(view, "binding.buttonBackgroundView");
      view.setBackground(background);
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
