/*
 * Shared empty iterator, plus an iterable that hands back that same iterator each time iteration
 * starts.
 */
package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptyIterators2 {

    public static final Iterator<Object> emptyIterator = (Iterator) EmptyIterator.INSTANCE;


    public static final Iterable<Object> emptyIterable = () -> emptyIterator;
}
