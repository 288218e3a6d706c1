/*
 * Abstract set on top of AbstractSet. removeAll is routed through SetOperations.removeAllElements,
 * and every other override defers to the inherited collection behaviour. The default stream,
 * parallel stream and spliterator are also offered under separate method names.
 */
package unnamed;

import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

public abstract class DefaultSetBase<E> extends AbstractSet<E> implements Set {
	@Override
	public boolean removeAll(Collection collection) {
		return SetOperations.removeAllElements(this, collection);
	}

	@Override
	public boolean retainAll(Collection collection) {
		// A null collection fails here with a NullPointerException before any element is examined.
		Objects.requireNonNull(collection);
		return super.retainAll(collection);
	}

	@Override
	public void forEach(Consumer consumer) {
		super.forEach(consumer);
	}

	public Stream parallelStream_2() {
		return super.parallelStream();
	}

	@Override
	public boolean removeIf(Predicate predicate) {
		return super.removeIf(predicate);
	}

	public Spliterator spliterator_2() {
		return super.spliterator();
	}

	public Stream stream_2() {
		return super.stream();
	}
}
