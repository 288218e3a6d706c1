/*
 * Draws a pill-shaped progress bar: a faint full-width track, with a white fill on top whose width
 * is the progress fraction of the view's width. The PROGRESS property lets animators such as
 * ObjectAnimator set that fraction, and each change triggers a redraw.
 */
package com.ralviza.houseparty.ui.notes;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.FloatProperty;
import android.util.Property;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import java.util.Objects;

import unnamed.GeneralUtils;

/**
 * FloatProperty is only available from API 24.
 */
@TargetApi(24)
public class FacemailProgressBar extends View {
   public static final String TAG = FacemailProgressBar.class.getSimpleName();
   public static final Property<FacemailProgressBar, Float> PROGRESS = new FloatProperty<FacemailProgressBar>("progress") {
      @Override
      public Float get(FacemailProgressBar bar) {
         return bar.progress;
      }

      @Override
      public void setValue(FacemailProgressBar bar, float value) {
         Objects.requireNonNull(bar);
         // Values outside 0 to 1 are reported as an error but are still stored and drawn.
         if (value < 0.0F || value > 1.0F) {
            GeneralUtils.reportError("Progress must be between 0 and 1", FacemailProgressBar.TAG);
         }
         bar.progress = value;
         bar.invalidate();
      }
   };
   public final RectF bounds = new RectF();
   /**
    * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded ends.
    */
   public final Paint paint = new Paint(1);
   /**
    * Starts half full until something sets it.
    */
   public float progress = 0.5F;

   public FacemailProgressBar(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Integer division, so a height of 25 gives a radius of 12. Both shapes get fully rounded
      // ends.
      float radius = (float)(this.getHeight() / 2);
      this.bounds.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
      this.paint.setColor(ContextCompat.getColor(this.getContext(), R.color.transparentWhite10));
      canvas.drawRoundRect(this.bounds, radius, radius, this.paint);
      // The fill width scales with progress; e.g. a width of 200 and progress 0.5 give a 100-pixel
      // fill drawn over the track.
      this.bounds.set(0.0F, 0.0F, (float)this.getWidth() * this.progress, (float)this.getHeight());
      this.paint.setColor(ContextCompat.getColor(this.getContext(), R.color.white));
      canvas.drawRoundRect(this.bounds, radius, radius, this.paint);
   }
}
