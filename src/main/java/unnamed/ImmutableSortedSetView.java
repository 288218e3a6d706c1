/*
 * List view over an immutable sorted set, in which lookups use the set's own index search instead
 * of scanning the elements.
 */
package unnamed;

import java.util.Comparator;

public final class ImmutableSortedSetView<E>
  extends RegularImmutableAsList<E>
  implements SortedIterable<E>
{
  public ImmutableSortedSetView(ImmutableSortedSet<E> backingSet, ImmutableList<E> backingList)
  {
    super(backingSet, backingList);
  }

  @Override
  public Comparator<? super E> comparator()
  {
    return ((ImmutableSortedSet)delegate).comparator();
  }

  @Override
  public boolean contains(Object target)
  {
    return indexOf(target) >= 0;
  }

  @Override
  public int indexOf(Object target)
  {
    int i = ((ImmutableSortedSet)delegate).indexOf(target);
    // The set's index is confirmed with equals, so an object that only compares equal under the
    // comparator gives -1.
    if ((i >= 0) && (get(i).equals(target))) {
      return i;
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object target)
  {
    // Set elements are distinct, so the first matching index is also the last.
    return indexOf(target);
  }

  @Override
  public ImmutableList<E> subListUnchecked(int fromIndex, int toIndex)
  {
    // Wraps the range back into a sorted set with the same comparator; it passes the start and the
    // length, e.g. fromIndex 2 and toIndex 5 give 2 and 3.
    return new RegularImmutableSortedSet(new ImmutableList.SubList(fromIndex, toIndex - fromIndex), ((ImmutableSortedSet)delegate).comparator()).asList();
  }

  @Override
  public ImmutableCollection delegateCollection()
  {
    return (ImmutableSortedSet)delegate;
  }
}
