/*
 * Adapts a source iterator by mapping each element on the way out, passing hasNext and remove
 * straight to the source.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.Iterator;
import java.util.Objects;

/**
 * @param <F> type to create from.
 * @param <T> type to create.
 */
public abstract class TransformingIterator<F, T> implements Iterator<T> {
	public final Iterator<? extends F> source;

	public TransformingIterator(Iterator<? extends F> source) {
		this.source = Objects.requireNonNull(source);
	}

	@Override
	public final boolean hasNext() {
		return source.hasNext();
	}

	@Override
	@SuppressWarnings("unchecked")
	public final T next() {
		// Casting this to ValueMapper2 means next works only when the instance is a ValueMapper2,
		// whose mapper turns the source element into the result.
		F next = source.next();
		return (T) ((ValueMapper2) this).mapper.apply(next);
	}

	@Override
	public final void remove() {
		source.remove();
	}

	@Override
	public void forEachRemaining(Consumer consumer) {
		Iterator.super.forEachRemaining(consumer);
	}
}
