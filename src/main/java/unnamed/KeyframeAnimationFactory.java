/*
 * Holds Keyframe2 keyframes and passes them to a new KeyframeAnimation2 each time createAnimation
 * is called.
 */
package unnamed;

import java.util.List;

public class KeyframeAnimationFactory extends KeyframeAnimation<Keyframe2, Keyframe2> {
	public KeyframeAnimationFactory(List<KeyframeWrapper<Keyframe2>> keyframes) {
		super(keyframes);
	}

	@Override
	public BaseKeyframeAnimation<Keyframe2, Keyframe2> createAnimation() {
		return new KeyframeAnimation2(this.keyframes);
	}
}
