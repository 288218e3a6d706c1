/*
 * Binds both type parameters of KeyframeAnimationBase to T, passing keyframes through unchanged.
 */
package unnamed;

import java.util.List;

public abstract class AbstractKeyframeAnimation<T> extends KeyframeAnimationBase<T, T> {

	public AbstractKeyframeAnimation(List<? extends KeyframeValues<T>> keyframes) {
		super(keyframes);
	}

}
