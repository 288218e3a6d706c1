/*
 * Animates an integer between a keyframe's start and end values. It first offers the values to an
 * optional value holder, and otherwise interpolates linearly using int copies of both endpoints
 * cached on the keyframe.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation2 extends AbstractKeyframeAnimation<Integer, Integer> {
    public IntegerKeyframeAnimation2(List<? extends KeyframeWrapper<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(KeyframeWrapper<Integer> keyframe, float progress) {
        return Integer.valueOf(getIntValue(keyframe, progress));
    }

    /**
     * Throws IllegalStateException when either endpoint is null, even if a value holder is
     * present.
     */
    public int getIntValue(KeyframeWrapper<Integer> keyframe, float linearProgress) {
        if (keyframe.startValue != null) {
            if (keyframe.endValue != null) {
                if (this.valueHolder != null) {
                    // A non-null result from the value holder replaces the linear interpolation,
                    // and a null result falls through to it.
                    Integer value = (Integer) this.valueHolder.evaluate(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, linearProgress, getLinearProgress(), this.interpolatedProgress);
                    if (value != null) {
                        return value.intValue();
                    }
                }
                // 784923401 marks a cached value that has not been computed yet
                if (keyframe.cachedStart == 784923401) {
                    keyframe.cachedStart = keyframe.startValue.intValue();
                }
                int startValue = keyframe.cachedStart;
                if (keyframe.cachedEnd == 784923401) {
                    keyframe.cachedEnd = ((Integer) keyframe.endValue).intValue();
                }
                int endValue = keyframe.cachedEnd;
                // With start 10 and end 30, progress 0.25 gives 15. The cast truncates, so 0.33
                // gives 16.6, which becomes 16. Progress above 1 extrapolates, for example 1.5
                // gives 40.
                return (int) (linearProgress * (endValue - startValue) + startValue);
            }
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
