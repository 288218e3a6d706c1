/*
 * Keyframe animation over ShapeData whose createAnimatableValue wraps its own keyframe list in a
 * ListBackedValueProvider.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends KeyframeAnimation<ShapeData, ShapeData> {
    public ShapeKeyframeAnimation(List<KeyframeWrapper<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation createAnimatableValue() {
        return new ListBackedValueProvider(keyframes);
    }

}
