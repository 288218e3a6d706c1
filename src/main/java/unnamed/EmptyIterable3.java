package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;

import java.util.Iterator;

public final class EmptyIterable3 implements Iterable<Object>, j$.lang.Iterable {

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Spliterator spliterator_2() {
        return Iterable$_CC.$default$spliterator(this);
    }
}
