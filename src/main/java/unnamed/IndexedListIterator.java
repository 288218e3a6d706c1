/*
 * Base list iterator over indexes 0 to size, where subclasses supply elementAt. position is the
 * cursor between elements. next reads at the cursor and then advances it. previous steps back
 * first and then reads.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends UnmodifiableListIterator<E> {

  public final int size;
  public int position;

  public IndexedListIterator(int size, int position) {
    ArgumentChecks.checkPositionIndex(position, size);
    this.size = size;
    this.position = position;
  }

  public abstract E elementAt(int index);

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return elementAt(position++);
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public final E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // For example, with size 3 and position 3, hasNext is false and previous returns elementAt(2),
    // leaving position at 2.
    return elementAt(--position);
  }

  @Override
  public final int previousIndex() {
    return position - 1;
  }
}
