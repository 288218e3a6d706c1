/*
 * An immutable list view that serves every element read and every iterator from a separate element
 * list. It reports a different collection through v(). Both are fixed at construction in final
 * fields.
 */
package unnamed;

import com.google.j2objc.annotations.Weak;

import java.util.ListIterator;

public class DelegatingImmutableAsList<E> extends ImmutableAsList<E> {

  @Weak
  public final ImmutableCollection<E> delegate;
  public final ImmutableList<? extends E> elements;

  public DelegatingImmutableAsList(ImmutableCollection<E> delegate, ImmutableList<? extends E> elements) {
    this.delegate = delegate;
    this.elements = elements;
  }

  /**
   * The array form passes the array's full length, so every slot of the array becomes an element.
   */
  public DelegatingImmutableAsList(ImmutableCollection<E> delegate, Object[] elements) {
    this(delegate, ImmutableList.n(elements, elements.length));
  }

  @Override
  public int g(Object[] dst, int offset) {
    return elements.g(dst, offset);
  }

  @Override
  public E get(int index) {
    return elements.get(index);
  }

  @Override
  public ListIterator listIterator(int index) {
    return elements.r_3(index);
  }

  @Override
  public UnmodifiableListIterator<E> r_3(int index) {
    return (UnmodifiableListIterator<E>) elements.r_3(index);
  }

  @Override
  public ImmutableCollection<E> v() {
    return delegate;
  }
}
