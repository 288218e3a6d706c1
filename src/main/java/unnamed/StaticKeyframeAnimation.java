/*
 * Animation with no keyframes that passes its fixed value to the value callback as both start and
 * end value, together with the current progress. Progress changes are stored without notifying
 * listeners.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * An implementation of {@link BaseKeyframeAnimation} that will always return the same value.
 */
public class StaticKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
  public final A staticValue;

  public StaticKeyframeAnimation(LottieValueCallback<A> valueHolder, @Nullable A staticValue) {
    super(Collections.<Keyframe<K>>emptyList());
    LottieValueCallback<A> previousCallback = this.valueCallback;
    this.valueCallback = valueHolder;
    this.staticValue = staticValue;
  }

  @Override public A getValue() {
    return valueCallback.getValueInternal(0, 0, staticValue, staticValue, progress,
        progress, progress);
  }

  @Override public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }

  @Override public void notifyListeners() {
    // Listeners are notified only while a value callback is set.
    if (valueCallback != null) {
      super.notifyListeners();
    }
  }

  @Override public void setProgress(float progress) {
    this.progress = progress;
  }

  /**
   * With no keyframes, the range always ends at full progress.
   */
  @Override public float getEndProgress() {
    return 1f;
  }
}
