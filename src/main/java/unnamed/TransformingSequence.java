/*
 * Lazy mapping sequence. Each iterator wraps a fresh iterator of the source sequence and applies
 * the transformer to each element as it is fetched. Nothing is computed until next is called, and
 * elements are transformed again on every pass. Removal through the iterator is refused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Consumer;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, MappedMarker {
            public final Iterator<T> source;

            public TransformingIterator() {
                // A new source iterator is opened for each call to iterator(), so two iterations
                // run independently of each other.
                this.source = TransformingSequence.this.sequence.iterator();
            }

            @Override
            public boolean hasNext() {
                return this.source.hasNext();
            }

            @Override
            public R next() {
                // The transformer runs once per next call, never in hasNext. With a length
                // transformer, for example, a source of "a", "bb" yields 1, then 2.
                return TransformingSequence.this.transformer.invoke(this.source.next());
            }

            @Override
            public void forEachRemaining(Consumer consumer) {
                // Interface default, looping on this iterator's hasNext and next, so each
                // remaining element is transformed before it reaches the consumer.
                Iterator.super.forEachRemaining(consumer);
            }

            @Override // java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
