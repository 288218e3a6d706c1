/*
 * Holds one shape fill's settings: name, enabled flag, fill rule, color and opacity (either may be
 * null) and a hidden flag. create builds a FillContent for the given drawable and layer and passes
 * this object in as its source of settings.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class ShapeFill implements ItemFactory {
    /**
     * May be null, like opacity; the constructor stores either as given.
     */
    @Nullable
    public final AnimatableColorValue color;
    public final boolean fillEnabled;
    public final boolean hidden;
    public final String name;
    @Nullable
    public final ShapeTypeData opacity;
    public final Path.FillType fillType;

    public ShapeFill(final String name, final boolean fillEnabled, final Path.FillType fillType, @Nullable final AnimatableColorValue color, @Nullable final ShapeTypeData opacity, final boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    /**
     * Each call builds a new FillContent, so layers never share one content object.
     */
    @Override
    public Content2 create(final LottieDrawable lottieDrawable, final LayerContext layerContext) {
        return (Content2)new FillContent(lottieDrawable, layerContext, this);
    }

    @Override
    public String toString() {
        return GeneralUtils.newStringBuilderWithString("ShapeFill{color=, fillEnabled=").append(this.fillEnabled).append('}').toString();
    }
}
