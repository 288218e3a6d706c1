/*
 * An immutable description of a stroked shape layer: its name, a GradientType, a transform, stroke
 * start and end data, an animated width, fill and dash options, a miter limit, a dash pattern with
 * an optional offset, and a hidden flag. create turns this data into a ShapeContent for a given
 * LottieDrawable and layer context.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public class ShapeLayerData implements ItemFactory {
    public final String name;
    public final GradientType layerType;
    public final KeyframeAnimationFactory transform;
    public final ShapeTypeData shapeType;
    public final StrokeData strokeStart;
    public final StrokeData strokeEnd;
    public final FloatKeyframeAnimation strokeWidth;
    public final ShapeOptions.FillOptions fillOptions;
    public final ShapeOptions.DashOptions dashOptions;
    public final float miterLimit;
    public final List<FloatKeyframeAnimation> dashPattern;
    @Nullable
    public final FloatKeyframeAnimation dashOffset;
    public final boolean hidden;

    public ShapeLayerData(String name, GradientType layerType, KeyframeAnimationFactory transform, ShapeTypeData shapeType, StrokeData strokeStart, StrokeData strokeEnd, FloatKeyframeAnimation strokeWidth, ShapeOptions.FillOptions fillOptions, ShapeOptions.DashOptions dashOptions, float miterLimit, List<FloatKeyframeAnimation> dashPattern, @Nullable FloatKeyframeAnimation dashOffset, boolean hidden) {
        this.name = name;
        this.layerType = layerType;
        this.transform = transform;
        this.shapeType = shapeType;
        this.strokeStart = strokeStart;
        this.strokeEnd = strokeEnd;
        this.strokeWidth = strokeWidth;
        this.fillOptions = fillOptions;
        this.dashOptions = dashOptions;
        this.miterLimit = miterLimit;
        this.dashPattern = dashPattern;
        this.dashOffset = dashOffset;
        this.hidden = hidden;
    }

    @Override
    public AnimationContent create(LottieDrawable lottieDrawable, LayerContext layerContext) {
        // Every call builds a new ShapeContent that reads from this same data object.
        return new ShapeContent(lottieDrawable, layerContext, this);
    }
}
