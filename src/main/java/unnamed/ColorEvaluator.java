/*
 * Animates between two packed ARGB integer colors. evaluate unpacks each channel and blends alpha
 * as is, but raises red, green and blue to the power 2.2 before blending and to 1/2.2 after it,
 * then repacks the four channels. The shared INSTANCE holds no state, so callers can reuse one
 * evaluator.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    // Interpolates the color channels in linear space (gamma 2.2) and converts the result back
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer colors; any other type throws ClassCastException here.
        Integer startInteger = (Integer) startValue;
        Integer endInteger = (Integer) endValue;
        int startColor = startInteger;
        float startA = (startColor >> 24 & 0xff) / 255.0f;
        int endColor = endInteger;
        // Each channel is scaled to 0..1 and raised to 2.2, so a channel value of 128 becomes
        // about 0.22 before blending.
        float startR = (float) Math.pow((startColor >> 16 & 0xff) / 255.0f, 2.2d);
        float startG = (float) Math.pow((startColor >> 8 & 0xff) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startColor & 0xff) / 255.0f, 2.2d);
        float endR = (float) Math.pow((endColor >> 16 & 0xff) / 255.0f, 2.2d);
        float endG = (float) Math.pow((endColor >> 8 & 0xff) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endColor & 0xff) / 255.0f, 2.2d);
        // Alpha is not raised to 2.2; it is blended with the fraction as read.
        float a = GeneralUtils.scaleFloatOffset((endColor >> 24 & 0xff) / 255.0f, startA, fraction, startA);
        float r = GeneralUtils.scaleFloatOffset(endR, startR, fraction, startR);
        float g = GeneralUtils.scaleFloatOffset(endG, startG, fraction, startG);
        float b = GeneralUtils.scaleFloatOffset(endB, startB, fraction, startB);
        // 0.4545... is 1/2.2, which undoes the earlier power before the channel is scaled back to
        // 0..255.
        float red = (float) Math.pow(r, 0.45454545454545453d) * 255.0f;
        float green = (float) Math.pow(g, 0.45454545454545453d) * 255.0f;
        float blue = (float) Math.pow(b, 0.45454545454545453d) * 255.0f;
        int alpha = Math.round(a * 255.0f) << 24;
        // Rounded channels are shifted back into place: alpha in bits 24-31, red in 16-23, green
        // in 8-15, blue in 0-7.
        int argb = Math.round(red) << 16 | alpha | Math.round(green) << 8;
        return Integer.valueOf(Math.round(blue) | argb);
    }
}
