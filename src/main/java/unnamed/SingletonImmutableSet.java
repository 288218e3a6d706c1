/*
 * Immutable set holding exactly one element, with a size of 1, containment by equals, and
 * iteration through a SingleItemIterator. The hash code is the element's own hash, computed lazily
 * and cached in a transient field where 0 means not yet computed.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonImmutableSet<E> extends ImmutableCollection2<E> {
  public final transient E element;
  // Cached hash code, 0 until computed
  public transient int cachedHashCode;

  public SingletonImmutableSet(E element) {
    this.element = Objects.requireNonNull(element);
  }

  @Override
  public boolean contains(Object target) {
    return element.equals(target);
  }

  @Override
  public DescendingIterator<E> unmodifiableIterator() {
    return new SingleItemIterator(element);
  }

  @Override
  public boolean isHashCodeFast() {
    // This becomes true only after caching; an element whose hash is 0 is rehashed on every call
    // and never counts as fast.
    return cachedHashCode != 0;
  }

  @Override
  public boolean isPartialView() {
    return false;
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    dst[offset] = element;
    return offset + 1;
  }

  @Override
  public final int hashCode() {
    int code = cachedHashCode;
    if (code == 0) {
      code = cachedHashCode = element.hashCode();
    }
    return code;
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public Iterator<E> iterator() {
    return unmodifiableIterator();
  }

  /**
   * Stores the element without a null check and takes the given hash as the cache; passing 0 means
   * the hash is computed on the first hashCode call.
   */
  public SingletonImmutableSet(E element, int hashCode) {
    this.element = element;
    this.cachedHashCode = hashCode;
  }

  @Override
  public String toString() {
    // For an element whose toString is "a", the result is "[a]"; the builder is sized to fit
    // exactly.
    String elementToString = element.toString();
    return new StringBuilder(elementToString.length() + 2)
            .append('[')
            .append(elementToString)
            .append(']')
            .toString();
  }
}
