/*
 * Holds a list of point keyframes and builds an animation from them, where the first keyframe
 * decides between a point animation and a path animation.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatablePathValue implements AnimatableValue<PointF, PointF> {
  public final List<KeyframeValues<PointF>> keyframes;

  public AnimatablePathValue(List<KeyframeValues<PointF>> list) {
    this.keyframes = list;
  }

  @Override
  public List<KeyframeValues<PointF>> getKeyframes() {
    return this.keyframes;
  }

  @Override
  public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // Only keyframe 0 is checked, and an empty list throws here from get(0).
    if (this.keyframes.get(0).isStatic()) {
      return new PointKeyframeAnimation(this.keyframes);
    }
    return new PathKeyframeAnimation(this.keyframes);
  }

  @Override
  public boolean isStatic() {
    // An empty list counts as non-static because the size test runs before get(0).
    return this.keyframes.size() == 1 && this.keyframes.get(0).isStatic();
  }
}
