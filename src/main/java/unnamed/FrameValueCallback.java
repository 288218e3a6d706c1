/*
 * Supplies a value for a keyframe: evaluate copies the start and end values into one reused state
 * object and passes it to getValue, which by default returns the fixed value.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class FrameValueCallback<T> {
  /**
   * The same instance is overwritten on every evaluate call, so a subclass must not keep it
   * between calls.
   */
  public final KeyframeValue<T> state = new KeyframeValue<>();

  @Nullable
  public T value = null;

  public FrameValueCallback() {
  }

  public FrameValueCallback(@Nullable T staticValue) {
    value = staticValue;
  }

  public @Nullable T getValue(KeyframeValue<T> keyframeValue) {
    return value;
  }

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T evaluate(
      float startFrame,
      float endFrame,
      T startValue,
      T endValue,
      float linearKeyframeProgress,
      float interpolatedKeyframeProgress,
      float overallProgress) {
    KeyframeValue<T> state = this.state;
    state.startValue = startValue;
    state.endValue = endValue;
    // Only the start and end values reach getValue; the frame and progress arguments are not
    // copied into the state.
    return getValue(state);
  }

}
