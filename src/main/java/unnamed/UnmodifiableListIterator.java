/*
 * Base for list iterators that reject changes: add and set always throw
 * UnsupportedOperationException and are final, so subclasses cannot enable them.
 */
package unnamed;

import java.util.Iterator;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E>, Iterator<E> {
  @Override
  @Deprecated
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }
}
