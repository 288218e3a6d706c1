/*
 * Immutable name and value pair with value-based equality and a readable string form.
 */
package unnamed;

import android.text.TextUtils;

public final class Header {
  public final String name;
  public final String value;

  public Header(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final Header header = (Header) o;

    // TextUtils.equals counts two null strings as equal and a null against a non-null string as
    // different.
    return (TextUtils.equals(name, header.name) && TextUtils.equals(value, header.value));
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + value.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Produces, for name "a" and value "b", the text Header[name=a,value=b].
    StringBuilder sb = new StringBuilder();
    sb.append("Header[name=");
    sb.append(name);
    sb.append(",value=");
    sb.append(value);
    sb.append("]");
    return sb.toString();
  }
}
