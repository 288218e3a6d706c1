/*
 * Stroke content that paints a shape's outline with an animated color. The constructor passes the
 * stroke's cap, join, miter limit, opacity, width and dash settings to BaseStrokeContent, and
 * registers a color animation on the layer. addValueCallback can override the stroke color or
 * install a color-filter animation. draw applies the color and the filter to the shared paint
 * before delegating the stroke drawing to the base class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

public class ShapeColorContent extends BaseStrokeContent {
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    public final BaseLayer layer;
    public final String name;
    public final boolean hidden;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;

    public ShapeColorContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.capType.toPaintCap(), stroke.joinType.toPaintJoin(), stroke.miterLimit, stroke.opacity, stroke.width, stroke.lineDashPattern, stroke.offset);
        this.layer = layer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        BaseKeyframeAnimation<Integer, Integer> animation = stroke.color.createAnimation();
        this.colorAnimation = animation;
        // Registering as a listener and adding the animation to the layer lets the layer advance
        // it and notify this content when the color changes.
        animation.listeners.add(this);
        layer.addAnimation(animation);
    }

    @Override
    public <T> void addValueCallback(T t, @Nullable LottieValueCallback<T> callback) {
        super.addValueCallback(t, callback);
        if (t == LottieProperty.STROKE_COLOR) {
            BaseKeyframeAnimation<Integer, Integer> animation = this.colorAnimation;
            LottieValueCallback<Integer> previousCallback = animation.valueCallback;
            // The stroke-color callback replaces the animation's valueCallback; a null callback is
            // stored as is.
            animation.valueCallback = (LottieValueCallback<Integer>) callback;
        } else if (t == LottieProperty.COLOR_FILTER) {
            BaseKeyframeAnimation<ColorFilter, ColorFilter> filterAnimation = this.colorFilterAnimation;
            if (filterAnimation != null) {
                // The old filter animation is removed from the layer first, so replacing or
                // clearing it leaves no stale animation attached to the layer.
                this.layer.animations.remove(filterAnimation);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            ValueCallbackKeyframeAnimation valueAnimation = new ValueCallbackKeyframeAnimation(callback, null);
            this.colorFilterAnimation = valueAnimation;
            valueAnimation.listeners.add(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i) {
        // Hidden strokes draw nothing, including the base stroke.
        if (!this.hidden) {
            // The color is recomputed on each draw from the current keyframe and its interpolated
            // progress.
            this.paint.setColor(((ColorKeyframeAnimation) this.colorAnimation).getIntValue(((ColorKeyframeAnimation) this.colorAnimation).getCurrentKeyframe(), ((ColorKeyframeAnimation) this.colorAnimation).getInterpolatedCurrentKeyframeProgress()));
            BaseKeyframeAnimation<ColorFilter, ColorFilter> filterAnimation = this.colorFilterAnimation;
            if (filterAnimation != null) {
                // The filter is applied after the color; with no filter animation, setColorFilter
                // is not called.
                this.paint.setColorFilter(filterAnimation.getValue());
            }
            super.draw(canvas, matrix, i);
        }
    }
}
