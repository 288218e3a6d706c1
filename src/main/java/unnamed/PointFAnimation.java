/*
 * Animates a point whose x and y come from two separate float animations driven by the same
 * progress.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public class PointFAnimation extends KeyframeAnimation {
    public final PointF point = new PointF();
    public final KeyframeAnimation<Float, Float> xAnimation;
    public final KeyframeAnimation<Float, Float> yAnimation;

    public PointFAnimation(KeyframeAnimation<Float, Float> xAnimation, KeyframeAnimation<Float, Float> yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Brings both children and the point in line with the current progress at construction.
        setProgress(this.progress);
    }

    @Override
    public Object getValue() {
        return this.point;
    }

    @Override
    public Object getKeyframeValue(KeyframeWrapper keyframeWrapper, float f) {
        // Keyframes are ignored; the combined point is always returned.
        return this.point;
    }

    @Override
    public void setProgress(float f) {
        this.xAnimation.setProgress(f);
        this.yAnimation.setProgress(f);
        // The same PointF is reused on every update, so anyone holding it sees later changes.
        this.point.set(this.xAnimation.getValue().floatValue(), this.yAnimation.getValue().floatValue());
        // Listeners are notified only after the point holds both new coordinates.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }
}
