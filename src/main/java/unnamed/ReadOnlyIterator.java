/*
 * Subclasses supply only the navigation methods; add, set and remove are final and throw
 * UnsupportedOperationException, so no subclass can change the list through it.
 */
package unnamed;

import java.util.ListIterator;

// List iterator that rejects every mutation.
public abstract class ReadOnlyIterator<T> implements ListIterator<T> {
  @Override
  @Deprecated
  public final void add(T e) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void set(T t) {
    throw new UnsupportedOperationException();
  }
}
