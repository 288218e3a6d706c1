/*
 * Presents a StringListSource as a java.util List of strings. get, getRaw, size and toJavaList
 * forward to the wrapped source, while iteration goes through a StringIterator or
 * StringListIterator built over this view. AbstractList's add and set are not overridden, so
 * calling them throws UnsupportedOperationException.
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

public final class StringListView extends AbstractList implements StringListSource, RandomAccess, List {
    public final StringListSource native$delegate;

    public StringListView(StringListSource delegate) {
        super();
        this.native$delegate = delegate;
    }

    @Override
    public final Object get(int index) {
        // The cast throws ClassCastException if the source holds something other than a String at
        // index.
        return (String) this.native$delegate.get(index);
    }

    @Override
    public final StringListSource asList() {
        // Returns this view itself, not a copy.
        return this;
    }

    @Override
    public final Object getRaw(int index) {
        return this.native$delegate.getRaw(index);
    }

    @Override
    public final int size() {
        return this.native$delegate.size();
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override
    public final java.util.List<?> toJavaList() {
        return this.native$delegate.toJavaList();
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }

    /**
     * forEach, removeIf, replaceAll and sort simply defer to the inherited default
     * implementations.
     */
    @Override
    public void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    /**
     * The suffixed methods expose the inherited parallelStream, spliterator and stream under the
     * names StringListSource declares.
     */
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
