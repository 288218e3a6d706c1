/*
 * Holds two shared static singletons: an empty Kotlin iterator and an EmptyIterable instance.
 */
package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptyIterators3 {

    public static final Iterator<Object> emptyIterator = new EmptyIterator();

    public static final Iterable<Object> emptyIterable = new EmptyIterable();
}
