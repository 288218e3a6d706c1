/*
 * Immutable key/value attribute with value semantics: equals accepts any CacheResponse.Attribute
 * whose key and value match, and hashCode mixes both strings with the multiplier 1000003.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CustomAttribute extends CacheResponse.Attribute {

  public final String key;
  public final String value;

  /**
   * The marker argument is not stored. Key and value must be non-null, because equals, hashCode
   * and the getters rely on them.
   */
  public CustomAttribute(String key, String value, CustomAttributeMarker marker) {
    this.key = key;
    this.value = value;
  }

  @NonNull @Override public String getKey() {
    return key;
  }

  @NonNull @Override public String getValue() {
    return value;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CacheResponse.Attribute) {
      CacheResponse.Attribute that = (CacheResponse.Attribute) o;
      return key.equals(that.getKey()) && value.equals(that.getValue());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }

  @Override public String toString() {
    return "CustomAttribute{"
        + "key=" + key + ", "
        + "value=" + value
        + "}";
  }

}
