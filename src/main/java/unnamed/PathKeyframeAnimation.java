/*
 * Holds ShapeData keyframes and, when asked for an animation, returns a ShapeKeyframeAnimation
 * over those same keyframes that produces Path values.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends KeyframeAnimation<ShapeData, Path> {
    public PathKeyframeAnimation(List<KeyframeValues<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {
        return new ShapeKeyframeAnimation(keyframes);
    }
}
