/*
 * Immutable description of a rectangle in an animation: a name, animated position and size, corner
 * roundedness, and a hidden flag. toContent turns it into RectangleContent for the given drawable
 * and layer, passing this shape as its source data.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements ContentModel {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableFloatValue roundedness;
    public final AnimatablePointValue size;
    public final boolean hidden;

    public RectangleShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size, AnimatableFloatValue roundedness, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.roundedness = roundedness;
        this.hidden = hidden;
    }

    @Override
    public Content toContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new RectangleContent(lottieDrawable, layer, this);
    }

    @Override
    public String toString() {
        // Only position and size appear in the string; name, roundedness and hidden are left out.
        return GeneralUtils.newStringBuilderWithString("RectangleShape{position=").append(this.position).append(", size=").append(this.size).append('}').toString();
    }
}
