/*
 * Shows the bg_static_noise drawable cropped to fill the view and schedules the noise runnable 100
 * ms after construction. The callback is cancelled when the view leaves the window.
 */
package com.ralviza.houseparty.ui.live_event;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;

import unnamed.StaticNoiseRunnable;

/**
 * User interface element responsible for rendering static noise.
 */
public final class StaticNoiseView extends AppCompatImageView {

    @NonNull
    public final Runnable noiseRunnable = new StaticNoiseRunnable(this);

    public StaticNoiseView(@NonNull Context context,
                           @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setImageResource(R.drawable.bg_static_noise);
        setScaleType(ScaleType.CENTER_CROP);
        // The first run is posted 100 ms after construction rather than run immediately.
        postDelayed(noiseRunnable, 100L);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the callback before detaching stops the runnable from running against a view
        // that is no longer shown.
        removeCallbacks(noiseRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec,
                          int heightMeasureSpec) {
        // The same spec is passed for width and height, so both dimensions are measured alike.
        int squareSpec = Math.max(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(squareSpec, squareSpec);
    }
}
