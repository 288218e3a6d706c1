package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Set;
import j$.util.Set$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;
import j$.util.function.Predicate;
import j$.util.stream.Stream;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Objects;

/**
 * Supplies the desugared default collection methods so subclasses only implement the core set
 * operations.
 */
public abstract class DefaultSetBase<E> extends AbstractSet<E> implements Set {
	@Override
	public boolean removeAll(Collection collection) {
		return SetOperations.removeAllElements(this, collection);
	}

	@Override
	public boolean retainAll(Collection collection) {
		// Rejects a null collection up front, even on an empty set.
		Objects.requireNonNull(collection);
		return super.retainAll(collection);
	}

	@Override
	public void forEach(Consumer consumer) {
		Iterable$_CC.$default$forEach(this, consumer);
	}

	@Override
	public Stream parallelStream_2() {
		return Collection$_CC.$default$parallelStream(this);
	}

	@Override
	public boolean removeIf(Predicate predicate) {
		return Collection$_CC.$default$removeIf(this, predicate);
	}

	@Override
	public Spliterator spliterator_2() {
		return Set$_CC.$default$spliterator(this);
	}

	@Override
	public Stream stream_2() {
		return Collection$_CC.$default$stream(this);
	}
}
