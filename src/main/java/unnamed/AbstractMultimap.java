/*
 * Base for MultiValueMap types that defines equality, hash code and string form through the
 * subclass's asMap() view. Two multimaps with equal maps are therefore equal, whatever their
 * concrete classes.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap<K, V> implements MultiValueMap<K, V> {

  public transient Set<K> keySet;
  public transient Map<K, Collection<V>> asMap;

  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof MultiValueMap) {
      MultiValueMap<?, ?> that = (MultiValueMap<?, ?>) object;
      return this.asMap().equals(that.asMap());
    }
    return false;
  }

  public int hashCode() {
    return asMap().hashCode();
  }

  public String toString() {
    return asMap().toString();
  }

  @Override
  public abstract Map<K, Collection<V>> asMap();

}
