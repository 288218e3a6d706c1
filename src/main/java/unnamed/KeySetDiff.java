/*
 * Tracks which keys of an original set have been added or removed, deriving both results from the
 * three set sizes; callers fill the public added and removed sets directly.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class KeySetDiff {
  public Set<String> original;
  public Set<String> added;
  public Set<String> removed;

  public KeySetDiff(Set<String> original) {
    this.original = original;
    this.added = new HashSet<>();
    this.removed = new HashSet<>();
  }

  public int remainingCount() {
    return original.size() - added.size() - removed.size();
  }

  public boolean isFullyResolved() {
    return original.size() == added.size() + removed.size();
  }
}
