/*
 * Computes a value lazily from a delegate Provider on the first get and returns the cached value
 * after that, using double-checked locking on the volatile initialized flag. The delegate is
 * cleared once it has been used. toString shows the delegate before the first get and the memoized
 * value after it.
 */
package unnamed;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizedSupplier2<T> implements Provider<T> {
  @NullableDecl
  public T value;
  public volatile Provider<T> delegate;
  public volatile boolean initialized;

  public MemoizedSupplier2(Provider<T> delegate) {
    this.delegate = Objects.requireNonNull(delegate);
  }

  @Override
  public final T get() {
    if (!this.initialized) {
      synchronized (this) {
        if (!this.initialized) {
          T t = this.delegate.get();
          this.value = t;
          // initialized is set after value, so a thread that sees true through the volatile flag
          // also sees the stored value.
          this.initialized = true;
          // Clearing the delegate lets it be garbage collected, and it also tells toString to show
          // the cached value.
          this.delegate = null;
          return t;
        }
      }
    }

    return this.value;
  }

  @Override
  public final String toString() {
    Object obj = this.delegate;
    if (obj == null) {
      String value = String.valueOf(this.value);
      StringBuilder sb = new StringBuilder(value.length() + 25);
      sb.append("<supplier that returned ");
      sb.append(value);
      sb.append(">");
      obj = sb.toString();
    }
    String delegate = String.valueOf(obj);
    StringBuilder sb = new StringBuilder(delegate.length() + 19);
    sb.append("Suppliers.memoize(");
    sb.append(delegate);
    sb.append(")");
    return sb.toString();
  }
}
