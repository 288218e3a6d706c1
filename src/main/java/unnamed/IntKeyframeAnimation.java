/*
 * Integer keyframe animation whose value comes from a keyframe's keyframe.b and keyframe.c. A
 * non-null result from a set value callback wins; otherwise the value comes from
 * InterpolationUtils.lerp between the two.
 */
package unnamed;

import java.util.List;

public class IntKeyframeAnimation extends AbstractKeyframeAnimation<Integer> {

    public IntKeyframeAnimation(final List<? extends Keyframe<Integer>> list) {
        super(list);
    }

    @Override
    public Object getValue(final Keyframe keyframe, final float n) {
        return getIntValue(keyframe, n);
    }

    public int getIntValue(final Keyframe<Integer> keyframe, final float n) {
        if (keyframe.b != null && keyframe.c != null) {
            final int intValue = keyframe.b;
            final int intValue2 = keyframe.c;
            if (valueCallback != null) {
                final Integer n2 = (Integer) valueCallback.evaluate(keyframe.e, keyframe.f, intValue, intValue2, n, getInterpolatedProgress(), progress);
                if (n2 != null) {
                    return n2;
                }
            }
            // Progress is clamped first. For example, n = 1.4 becomes 1.0 and n = -0.2 becomes 0.0
            // before interpolation.
            return InterpolationUtils.lerp(MathUtils2.clamp(n, 0.0f, 1.0f), intValue, intValue2);
        }
        // Either value being null is an error, not a default.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
