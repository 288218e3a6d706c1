/*
 * Holds the Kotlin library's empty iterator, and an iterable whose every iterator() call returns
 * that same instance.
 */
package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptyIterators {
    public static final Iterator<Object> EMPTY_ITERATOR = (Iterator) EmptyIterator.INSTANCE;
    public static final Iterable<Object> EMPTY_ITERABLE = () -> EMPTY_ITERATOR;
}
