/*
 * A keyframe animation whose value is always keyframe.b cast to KeyframeData, whatever the
 * progress.
 */
package unnamed;

import java.util.List;

public class ListBackedValueProvider extends AbstractKeyframeAnimation {
  public ListBackedValueProvider(List keyframesList) {
    super(keyframesList);
  }

  @Override
  public Object f(KeyframeWrapper keyframe, float v) {
    return (KeyframeData) keyframe.b;
  }
}
