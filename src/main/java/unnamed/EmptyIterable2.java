/*
 * An Iterable whose iterator is always Kotlin's shared empty iterator, so any loop over it ends at
 * once; forEach and spliterator use the interface defaults.
 */
package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Spliterator;
import java.util.function.Consumer;

import java.util.Iterator;

public final class EmptyIterable2 implements Iterable<Object> {
  @Override
  public final Iterator<Object> iterator() {
    return EmptyIterator.INSTANCE;
  }

  @Override
  public void forEach(Consumer consumer) {
    Iterable.super.forEach(consumer);
  }

  @Override
  public Spliterator spliterator() {
    return Iterable.super.spliterator();
  }
}
