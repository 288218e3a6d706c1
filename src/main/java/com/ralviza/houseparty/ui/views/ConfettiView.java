/*
 * Draws an endless shower of confetti bitmaps falling down the view. The constructor draws five
 * confetti drawables into bitmaps and starts in a faded mode at alpha 75. restart() switches to
 * full opacity, color filtering and the four confetti colors. onSizeChanged seeds a particle count
 * scaled to the view's area. Each onDraw places every particle with a rotate, scale and translate
 * matrix, moves it by its per-frame speeds, sends particles that drop below the bottom back above
 * the top with new random traits, and then posts another invalidate so drawing repeats every
 * frame.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.ralviza.houseparty.R;

import java.util.concurrent.ThreadLocalRandom;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.DrawableUtils2;
import unnamed.GeneralUtils;

public class ConfettiView extends View {

    /**
     * Static and not final, so every instance shares this list of four colors.
     */
    public static List<Integer> confettiColors = new ArrayList<Integer>();
    public final static List<Integer> whiteColors = new ArrayList<Integer>();

    static {
        confettiColors.add(Color.argb(255, 255, 92, 92));
        confettiColors.add(Color.argb(255, 29, 201, 234));
        confettiColors.add(Color.argb(255, 255, 209, 77));
        confettiColors.add(Color.argb(255, 118, 92, 255));

        whiteColors.add(Color.argb(255, 255, 255, 255));
    }

    public float viewWidth;
    public float viewHeight;
    /**
     * In dp; converted to pixels only for startOffset in the constructor.
     */
    public float particleSize = 32;

    public float minScale = 0.5f;
    public float maxScale = 1.0f;

    public final List<Integer> drawableIds = new ArrayList<>();
    public List<Bitmap> bitmaps = new ArrayList<>();
    public List<PorterDuffColorFilter> colorFilters = new ArrayList<>();

    public ArrayList<Particle> particles;
    public Paint paint;
    public Matrix matrix;
    public Random random;
    public float startOffset;
    public float minFallSpeed;
    public float maxFallSpeed;
    public boolean faded;
    /**
     * While false, onDraw never sets a color filter on the paint, so bitmaps draw in their own
     * drawn colors.
     */
    public boolean useColorFilter;
    /** Whether the particles are the default confetti shapes; a subclass that loads its own clears it. */
    public boolean useDefaultShapes = true;
    /**
     * Multipliers on each particle's per-frame fall and sway distances; both start at 1.
     */
    public float verticalSpeedScale;
    public float horizontalSpeedScale;
    public boolean rotating;
    public boolean wobbling;

    public ConfettiView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        particles = new ArrayList<>();
        paint = new Paint();
        matrix = new Matrix();
        random = new Random();
        faded = false;
        useColorFilter = false;
        verticalSpeedScale = 1.0f;
        horizontalSpeedScale = 1.0f;
        rotating = false;
        wobbling = false;

        drawableIds.add(R.drawable.confetti_circle);
        drawableIds.add(R.drawable.confetti_curve);
        drawableIds.add(R.drawable.confetti_equilateral);
        drawableIds.add(R.drawable.confetti_right);
        drawableIds.add(R.drawable.confetti_square);

        // drawableIds must be filled first, because createBitmaps makes one bitmap per id.
        createBitmaps();

        // This overrides the false set above, so the view starts faded with the white filter list
        // until restart() is called.
        faded = true;
        applyColors(whiteColors);

        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Example at density 2.0: 32 dp becomes a 64 px offset and the fall speeds become 4 to 5.2
        // px per frame.
        startOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, particleSize, metrics);
        minFallSpeed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, metrics);
        maxFallSpeed = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.6f, metrics);
    }

    /**
     * Where a recycled particle re-enters: just above the top edge by startOffset. Subclasses can
     * override it per particle.
     */
    public float getStartY(Particle particle) {
        return -startOffset;
    }

    public final void applyColors(List<Integer> colors) {
        colorFilters.clear();
        for (int color : colors) {
            // SRC_IN keeps each bitmap's shape (its alpha) and replaces its color with the given
            // one.
            PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            colorFilters.add(colorFilter);
        }
    }

    /**
     * Each drawable must have positive intrinsic width and height, or Bitmap.createBitmap throws.
     * Bounds are set to the canvas size before drawing so the drawable fills its bitmap.
     */
    public final void createBitmaps() {
        bitmaps.clear();

        for (int drawableId : drawableIds) {
            Drawable drawable = DrawableUtils2.getDrawable(getContext(), drawableId);
            drawable.setBounds(0, 0, drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth());
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            bitmaps.add(bitmap);
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets the platform apply view alpha without drawing into an offscreen
        // layer first.
        return false;
    }

    /**
     * Existing particles keep filters picked from the white list until they fall off and are
     * recycled, so colors appear gradually. The particles themselves are not reseeded.
     */
    public void restart() {
        faded = false;
        useColorFilter = true;
        verticalSpeedScale = 1.0f;
        createBitmaps();
        applyColors(confettiColors);
    }

    public final void initRotation(Particle particle) {
        particle.spin = 0;
        if (rotating) {
            // Picks from -5 to 4 degrees per frame; 0 means no spin, and onDraw then rotates about
            // the bitmap origin instead of its center.
            particle.spin = ThreadLocalRandom.current().nextInt(-5, 5);
            particle.pivotX = particle.bitmap.getWidth() / 2.0f;
            particle.pivotY = particle.bitmap.getHeight() / 2.0f;
        }
    }

    public final void initSway(Particle particle) {
        // Values 0 and 1 out of 0 to 9 give about a 20% chance of sway, and only when wobbling is
        // on.
        boolean sway = wobbling && ThreadLocalRandom.current().nextInt(0, 10) < 2;
        if (sway) {
            particle.swaySpeed = GeneralUtils.lerp(maxFallSpeed, minFallSpeed, random.nextFloat(), minFallSpeed);
            // A random sign makes the particle drift left or right by the same kind of amount it
            // falls.
            particle.swaySpeed *= random.nextBoolean() ? -1.0f : 1.0f;
        } else {
            particle.swaySpeed = 0.0f;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (faded) {
            // 75 of 255 is about 29% opacity.
            paint.setAlpha(75);
        } else {
            paint.setAlpha(255);
        }

        for (Particle particle : particles) {
            if (useColorFilter) {
                paint.setColorFilter(particle.colorFilter);
            }
            matrix.reset();
            if (particle.spin != 0) {
                // rotation is in turns; a spin of 3 adds 3/360 of a turn, which is 3 degrees per
                // frame.
                particle.rotation += (float) particle.spin / 360.0f;
                matrix.postRotate(particle.rotation * 360.0f, particle.pivotX, particle.pivotY);
            } else {
                matrix.postRotate(particle.rotation * 360.0f);
            }
            // The order is rotate, then scale, then move to (x, y), so scaling also shrinks the
            // rotation pivot offset.
            matrix.postScale(particle.scale, particle.scale);
            matrix.postTranslate(particle.x, particle.y);
            canvas.drawBitmap(particle.bitmap, matrix, paint);

            float fallY = particle.y + (particle.fallSpeed * verticalSpeedScale);
            particle.y = fallY;
            particle.x += (particle.swaySpeed * horizontalSpeedScale);

            // The limit uses the same startOffset as spawning, so a particle goes past the bottom
            // edge by that margin before it is reused.
            if (fallY > (viewHeight + startOffset)) {
                particle.x = random.nextFloat() * viewWidth;
                particle.y = getStartY(particle);
                particle.fallSpeed = GeneralUtils.lerp(maxFallSpeed, minFallSpeed, random.nextFloat(), minFallSpeed);
                initSway(particle);
                particle.scale = GeneralUtils.lerp(maxScale, minScale, random.nextFloat(), minScale);
                particle.rotation = random.nextFloat();
                // Both lists must be non-empty, since Random.nextInt(0) throws
                // IllegalArgumentException.
                particle.colorFilter = colorFilters.get(random.nextInt(colorFilters.size()));
                particle.bitmap = bitmaps.get(random.nextInt(bitmaps.size()));
                initRotation(particle);
            }
        }

        // Speeds are per drawn frame, so how fast the confetti moves on screen depends on the
        // frame rate.
        postInvalidate();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;
        particles.clear();
        float sizeDp = 100.0f;
        float sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, getContext().getResources().getDisplayMetrics());
        // Count = area / (100 dp)^2 * 3.65; for example a 1080x1920 px view at density 3 gives
        // 2073600 / 90000 * 3.65 ≈ 84.1, so 84 particles.
        for (int i = 0; i < ((int)((viewWidth * viewHeight) / (sizePx * sizePx) * 3.65f)); i++) {
            Particle particle = new Particle();
            particle.x = random.nextFloat() * viewWidth;
            // With r in [0,1), y ranges from -startOffset down to nearly -viewHeight -
            // 3*startOffset, so the first particles enter spread over about a screen height.
            particle.y = (-viewHeight - 2 * startOffset) * random.nextFloat() - startOffset;
            particle.fallSpeed = GeneralUtils.lerp(maxFallSpeed, minFallSpeed, random.nextFloat(), minFallSpeed);
            initSway(particle);
            particle.scale = GeneralUtils.lerp(maxScale, minScale, random.nextFloat(), minScale);
            particle.rotation = random.nextFloat();
            particle.colorFilter = colorFilters.get(random.nextInt(colorFilters.size()));
            particle.bitmap = bitmaps.get(random.nextInt(bitmaps.size()));
            initRotation(particle);
            particles.add(particle);
        }
    }


    /**
     * Inner class holding mutable per-particle state that onDraw updates in place each frame.
     */
    public class Particle {
        public float x;
        public float y;
        public float fallSpeed;
        public float swaySpeed;
        public float scale;
        /**
         * In turns, seeded from 0 to 1 and multiplied by 360 for degrees when drawn.
         */
        public float rotation;
        public int spin = 0;
        public float pivotX = 0.0f;
        public float pivotY = 0.0f;
        public PorterDuffColorFilter colorFilter;
        public Bitmap bitmap;
    }
}
