/*
 * Animates integer values over a list of keyframes, creating an IntegerKeyframe over that same
 * list.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
  public IntegerKeyframeAnimation(List<KeyframeValues<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public Keyframe<Integer, Integer> createKeyframe() {
    return new IntegerKeyframe(keyframes);
  }
}
