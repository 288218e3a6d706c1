/*
 * Immutable holder of one value, which may be a Closed marker carrying an error. Equality and hash
 * codes follow the wrapped value, with null hashing to 0; toString prints a Closed as
 * Closed(error) and anything else as Value(x).
 */
package unnamed;

public final class Result<T> {
  public final Object value;

  @Override
  public boolean equals(final Object o) {
    return o instanceof Result && KotlinChecks.areEqual(this.value, ((Result)o).value);
  }

  @Override
  public int hashCode() {
    final Object value = this.value;
    int hashCode;
    if (value != null) {
      hashCode = value.hashCode();
    }
    else {
      hashCode = 0;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    Object o;
    if ((o = this.value) instanceof Closed) {
      o = o.toString();
    }
    else {
      o = "Value(" + o + ")";
    }
    return (String)o;
  }

  public Result(final Object value) {
    super();
    this.value = value;
  }

  /**
   * Marks a closed outcome; two Closed instances are equal when their errors are equal, and a null
   * error is allowed and hashes to 0.
   */
  public static final class Closed {
    public final Throwable error;

    @Override
    public boolean equals(final Object o) {
      return o instanceof Closed && KotlinChecks.areEqual(this.error, ((Closed)o).error);
    }

    @Override
    public int hashCode() {
      final Throwable error = this.error;
      int hashCode;
      if (error != null) {
        hashCode = error.hashCode();
      }
      else {
        hashCode = 0;
      }
      return hashCode;
    }

    @Override
    public String toString() {
      return GeneralUtils.newStringBuilder("Closed(").append((Object)this.error).append(')').toString();
    }

    public Closed(final Throwable error) {
      super();
      this.error = error;
    }
  }
}
