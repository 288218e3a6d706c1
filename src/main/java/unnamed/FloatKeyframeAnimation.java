/*
 * Float keyframe holder built from the value 0f or from a keyframe list; createAnimation returns a
 * FloatValueAnimation over those keyframes.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float, Float> {
  public FloatKeyframeAnimation() {
    super(0f);
  }

  public FloatKeyframeAnimation(List<KeyframeWrapper<Float>> keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new FloatValueAnimation(keyframes);
  }
}
