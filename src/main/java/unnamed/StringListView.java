package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.List;
import j$.util.List$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;
import j$.util.function.Predicate;
import j$.util.function.UnaryOperator;
import j$.util.stream.Stream;

import java.util.AbstractList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A read-only String list view over a StringListSource. Size and elements come from the delegate
 * on every call, so the view reflects the delegate's contents.
 */
public final class StringListView extends AbstractList implements StringListSource, RandomAccess, List {
    public final StringListSource native$delegate;

    public StringListView(StringListSource delegate) {
        super();
        this.native$delegate = delegate;
    }

    @Override
    public final Object get(int index) {
        // The cast fails if the delegate holds a non-String element.
        return (String) this.native$delegate.get(index);
    }

    /**
     * Returns this view itself, not the delegate.
     */
    @Override
    public final StringListSource asList() {
        return this;
    }

    @Override
    public final Object getRaw(int index) {
        // Bypasses the String cast.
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
     * These bridge the default methods of the j$ interfaces to their desugared companion
     * implementations. The _2 names stand for stream, parallelStream and spliterator.
     */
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
        // Goes through AbstractList's removal methods, so these may throw if the list does not
        // support changes.
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Override
    public void replaceAll(UnaryOperator operator) {
        List$_CC.$default$replaceAll(this, operator);
    }

    @Override
    public void sort(Comparator comparator) {
        List$_CC.$default$sort(this, comparator);
    }

    @Override
    public Spliterator spliterator_2() {
        return List$_CC.$default$spliterator(this);
    }

    @Override
    public Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }
}
