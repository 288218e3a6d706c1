/*
 * Contract for a view that can play a circular reveal: it exposes a reveal circle (center and
 * radius), a scrim color and an overlay drawable, plus hooks to build and destroy a cache. The
 * nested RevealEvaluator interpolates between two circles, and the two Property classes let an
 * animator read and write the circle and the scrim color on any RevealWidget by property name.
 */
package unnamed;

import com.google.android.material.math.MathUtils;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public interface RevealWidget {

    @Nullable
    RevealInfo getRevealInfo();

    @ColorInt
    int getScrimColor();

    void setOverlayDrawable(@Nullable Drawable drawable);

    void setRevealInfo(@Nullable RevealInfo revealInfo);

    /**
     * Mutable circle given by center point and radius; the no-argument constructor leaves all
     * three at zero.
     */
    public static class RevealInfo {
        public float centerX;
        public float centerY;
        public float radius;

        public RevealInfo() {
        }

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }
    }

    public static class RevealEvaluator implements TypeEvaluator<RevealInfo> {

        public static final TypeEvaluator<RevealInfo> INSTANCE = new RevealEvaluator();

        // Reused for every evaluation.
        public final RevealInfo revealInfo = new RevealInfo();

        @Override // android.animation.TypeEvaluator
        public RevealInfo evaluate(float fraction, RevealInfo startValue, RevealInfo endValue) {
            RevealInfo start = startValue;
            RevealInfo end = endValue;
            // Writes into the one result object held by this evaluator and returns it, so a caller
            // that keeps a result must copy it before the next evaluate call, and INSTANCE shares
            // that object across all its users.
            RevealInfo result = this.revealInfo;
            // Each field is interpolated linearly; a radius going from 0 to 100 at fraction 0.25
            // gives 25.
            float centerX = MathUtils.lerp(start.centerX, end.centerX, fraction);
            float centerY = MathUtils.lerp(start.centerY, end.centerY, fraction);
            float radius = MathUtils.lerp(start.radius, end.radius, fraction);
            result.centerX = centerX;
            result.centerY = centerY;
            result.radius = radius;
            return result;
        }
    }

    public static class ScrimColorProperty extends Property<RevealWidget, Integer> {

        /**
         * Lets an animator drive the scrim color through getScrimColor and setScrimColor.
         */
        public static final Property<RevealWidget, Integer> SCRIM_COLOR = new ScrimColorProperty("circularRevealScrimColor");

        public ScrimColorProperty(String str) {
            super(Integer.class, str);
        }

        @Override // android.util.Property
        public Integer get(RevealWidget revealWidget) {
            return Integer.valueOf(revealWidget.getScrimColor());
        }

        @Override // android.util.Property
        public void set(RevealWidget revealWidget, Integer num) {
            // Unboxes the value, so a null Integer throws NullPointerException.
            revealWidget.setScrimColor(num.intValue());
        }
    }

    public static class RevealInfoProperty extends Property<RevealWidget, RevealInfo> {

        /**
         * Lets an animator drive the reveal circle, typically paired with RevealEvaluator so each
         * frame gets an interpolated circle.
         */
        public static final Property<RevealWidget, RevealInfo> REVEAL_INFO = new RevealInfoProperty("circularReveal");

        public RevealInfoProperty(String str) {
            super(RevealInfo.class, str);
        }

        @Override // android.util.Property
        public RevealInfo get(RevealWidget revealWidget) {
            return revealWidget.getRevealInfo();
        }

        @Override // android.util.Property
        public void set(RevealWidget revealWidget, RevealInfo revealInfo) {
            revealWidget.setRevealInfo(revealInfo);
        }
    }

    void buildRevealCache();

    void destroyRevealCache();

    void setScrimColor(@ColorInt int color);
}
