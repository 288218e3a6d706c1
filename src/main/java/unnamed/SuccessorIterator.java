package unnamed;

import java.util.NoSuchElementException;

/**
 * An iterator whose next element is computed from the previous one by
 * {@link #advance}; iteration ends once an element is {@code null}.
 */
public abstract class SuccessorIterator<T> extends ReadOnlyIterator<T> {

  public T current;

  public SuccessorIterator(T current) {
    this.current = current;
  }

  public abstract T advance(T current);

  @Override
  public final boolean hasNext() {
    // A null element ends iteration, so null can never be returned as an element.
    return current != null;
  }

  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // The finally block moves on to the successor after the current value has been picked as the
    // return value.
    try {
      return current;
    } finally {
      current = advance(current);
    }
  }
}
