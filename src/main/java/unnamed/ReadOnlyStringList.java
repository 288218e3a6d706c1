/*
 * Presents a RawStringList through the List interface without copying it. get, getRaw, size and
 * unwrap forward to the wrapped list, so later changes to that list show through. Iteration goes
 * through the two iterator wrappers created here. forEach, the streams, the spliterator and the
 * bulk-edit methods just call the inherited AbstractList and List defaults.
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

/** An implementation of {@link RawStringList} which wraps another instance and makes it immutable. */
public final class ReadOnlyStringList extends AbstractList implements RawStringList, RandomAccess, List {

    /**
     * The wrapped list; this class adds no storage of its own.
     */
    public final RawStringList delegate;

    public ReadOnlyStringList(RawStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public Object getRaw(int index) {
        return delegate.getRaw(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public java.util.List<?> unwrap() {
        return delegate.unwrap();
    }

    @Override
    public void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    @Override
    public Iterator<String> iterator() {
        // The inherited forEach also iterates through this method.
        return new ReadOnlyStringIterator(this);
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        // The starting index is passed to the wrapper unchanged, with no range check here.
        return new StringListIteratorWrapper(this, index);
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

    @Override
    public RawStringList copyView() {
        // Already read-only, so the list itself serves as the view
        return this;
    }
}
