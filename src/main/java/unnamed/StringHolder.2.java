/*
 * Wraps a string, and toString returns it unchanged, including null.
 */
package unnamed;

public final class StringHolder {
  public final String value;

  public StringHolder(String str) {
    value = str;
  }

  @Override
  public String toString() {
    return value;
  }
}
