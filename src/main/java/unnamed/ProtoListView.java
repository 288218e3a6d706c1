/*
 * Read-only List view over another ProtoList. Reads, size and snapshot go straight to the delegate
 * on every call, so later changes to the delegate show through. Iteration uses
 * ReadOnlyListIterator and LazyStringIterator over this view. addItems always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.List;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ProtoListView extends AbstractList implements ProtoList, RandomAccess, List {
    public final ProtoList delegate;

    public ProtoListView(final ProtoList protoList) {
        this.delegate = protoList;
    }

    @Override
    public final Object get(final int i) {
        // The cast throws ClassCastException when the delegate holds a non-String element at that
        // index.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Object getItem(final int i) {
        return this.delegate.getItem(i);
    }

    @Override
    public final ListIterator<String> listIterator(final int i) {
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public final void addItems(final ByteSequence2 byteSequence2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final java.util.List<?> snapshot() {
        return this.delegate.snapshot();
    }

    @Override
    public final Iterator<String> iterator() {
        return new LazyStringIterator(this);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final ProtoList copy() {
        // Returns this view rather than a new list, so the copy keeps reading the live delegate.
        return this;
    }

    @Override
    public void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    @Override
    public Stream parallelStream_2() {
        return super.parallelStream();
    }

    @Override
    public boolean removeIf(Predicate predicate) {
        return super.removeIf(predicate);
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        super.replaceAll(operator);
    }

    @Override
    public void sort(Comparator comparator) {
        super.sort(comparator);
    }

    @Override
    public Spliterator spliterator_2() {
        return super.spliterator();
    }

    @Override
    public Stream stream_2() {
        return super.stream();
    }
}
