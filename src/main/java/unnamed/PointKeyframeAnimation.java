/*
 * Animates a PointF between keyframes. An optional value callback can supply each point, and
 * otherwise the start and end points are interpolated by keyframe progress.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeAnimation extends AbstractKeyframeAnimation<PointF> {
    /**
     * The same PointF instance is filled and returned on every call, so a caller that keeps it
     * sees it change on the next frame.
     */
    public final PointF point = new PointF();

    public PointKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // A callback result replaces interpolation, and a null result falls back to it.
        if (this.valueCallback != null) {
            PointF value = this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), this.progress);
            if (value != null) {
                return value;
            }
        }
        // For y, start (0, 10), end (100, 30) and progress 0.25 give (30 - 10) * 0.25 + 10 = 15.
        point.set(GeneralUtils.scaleFloatOffset(keyframe.endValue.x, keyframe.startValue.x, keyframeProgress, keyframe.startValue.x),
                (keyframe.endValue.y - keyframe.startValue.y) * keyframeProgress + keyframe.startValue.y);
        return point;
    }
}
