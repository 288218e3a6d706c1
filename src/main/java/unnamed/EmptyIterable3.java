/*
 * An Iterable that yields no elements. iterator returns Kotlin's shared EmptyIterator, and forEach
 * and spliterator use the Iterable defaults, which are built on that iterator.
 */
package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Spliterator;
import java.util.function.Consumer;

import java.util.Iterator;

public final class EmptyIterable3 implements Iterable<Object> {

    @Override
    public void forEach(Consumer consumer) {
        Iterable.super.forEach(consumer);
    }

    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public Spliterator spliterator() {
        return Iterable.super.spliterator();
    }
}
