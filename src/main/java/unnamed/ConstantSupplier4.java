/*
 * Supplier that returns the one value given at construction on every get(), with equality, hashing
 * and text all based on that value.
 */
package unnamed;

import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Arrays;

public class ConstantSupplier4<T> implements Supplier<T>, Serializable {
  public final T value;

  public ConstantSupplier4(T value) {
    this.value = value;
  }

  @Override
  public T get() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ConstantSupplier4) {
      ConstantSupplier4<?> that = (ConstantSupplier4<?>) obj;
      return Objects.equal(value, that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashing a one-element array gives 31 + value.hashCode(), or 31 for a null value, which
    // agrees with the null-safe comparison in equals.
    return Arrays.hashCode(new Object[] {value});
  }

  @Override
  public String toString() {
    return "Suppliers.ofInstance(" + value + ")";
  }

  private static final long serialVersionUID = 0;
}
