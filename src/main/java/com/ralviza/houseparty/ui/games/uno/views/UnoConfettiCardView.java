/*
 * Confetti animation whose particles are card images instead of default shapes. The constructor
 * replaces the parent's drawable list with cardImages and rebuilds the bitmaps. It then sets
 * scale, particle size, start offset, speeds, wobbling and rotation. getStartY places each
 * particle just above the view.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.ConfettiView;

import java.security.InvalidParameterException;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ListUtils2;

public final class UnoConfettiCardView extends ConfettiView {
    public UnoConfettiCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // cardImages holds fourteen ids, so this branch always runs; it turns off useColorFilter
        // and useDefaultShapes, and createBitmaps runs only after drawableIds holds the card ids.
        if (cardImages.size() > 0) {
            this.useColorFilter = false;
            this.useDefaultShapes = false;
            this.verticalSpeedScale = 1.0f;
            this.drawableIds.clear();
            this.drawableIds.addAll(cardImages);
            this.createBitmaps();
        }

        // The check reads maxScale as the parent left it, before the 0.5 assignment below.
        if (!(0.2f <= this.maxScale)) {
            throw new InvalidParameterException("MinimumScale scale must be >= 0 and <= maximumScale");
        }
        this.minScale = 0.2f;
        this.maxScale = 0.5f;
        this.particleSize = 100.0f;
        // 100 dp converted to pixels for the screen density, for example 300 px at density 3.
        this.startOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100.0f, this.getContext().getResources().getDisplayMetrics());
        this.wobbling = true;
        // This 2.0 replaces the 1.0 set above and is the value left in effect.
        this.verticalSpeedScale = 2.0f;
        this.horizontalSpeedScale = 0.2f;
        this.rotating = true;
    }

    @Override
    public float getStartY(final ConfettiView.Particle info) {
        final Bitmap bitmap = info.bitmap;
        // A negative bitmap height puts the particle one full image above the top edge, for
        // example -120 for a 120 px bitmap, so it enters from outside the view.
        return -bitmap.getHeight();
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final List<Integer> cardImages = ListUtils2.listOf(new Integer[]{R.drawable.vector_wild_plus_4, R.drawable.vector_green_draw_two, R.drawable.vector_red_7, R.drawable.vector_blue_0, R.drawable.vector_wild, R.drawable.vector_yellow_reverse, R.drawable.vector_green_9, R.drawable.vector_red_1, R.drawable.vector_blue_skip, R.drawable.vector_yellow_5, R.drawable.vector_green_3, R.drawable.vector_red_6, R.drawable.vector_blue_8, R.drawable.vector_back});
}
