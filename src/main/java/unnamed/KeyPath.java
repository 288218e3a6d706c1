package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the keys of a path, where "**" matches any number of levels and "*" matches exactly one,
 * plus an optional resolved dispatcher.
 */
public class KeyPath {
  public final List<String> keys;
  @Nullable public Dispatcher resolved;

  public KeyPath(String... keys) {
    // This is a fixed-size view over the varargs array. addKey still works because it adds to a
    // copy, and copies use an ArrayList.
    this.keys = Arrays.asList(keys);
  }

  public KeyPath(KeyPath keyPath) {
    // The keys are copied so that adding a key to the copy leaves this path unchanged.
    this.keys = new ArrayList<>(keyPath.keys);
    this.resolved = keyPath.resolved;
  }

  /**
   * Returns a copy of this KeyPath with the given key added to the end.
   */
  @CheckResult
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public KeyPath addKey(String key) {
    KeyPath newKeyPath = new KeyPath(this);
    newKeyPath.keys.add(key);
    return newKeyPath;
  }

  public final boolean endsWithGlobstar() {
    // On an empty path this throws IndexOutOfBoundsException.
    return keys.get(keys.size() - 1).equals("**");
  }

  /**
   * Returns 0 for "__container" or when the globstar at 'depth' is not followed by a matching key,
   * 1 if the key at 'depth' is not a globstar, and 2 if the globstar at 'depth' is followed by
   * a key equal to currentPartialKey.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public int matchDepth(String currentPartialKey, int depth) {
    if ("__container".equals(currentPartialKey)) {
      return 0;
    }
    if (!keys.get(depth).equals("**")) {
      return 1;
    }
    if (depth == keys.size() - 1) {
      // The propagating KeyPath resolves to a globstar at the end.
      return 0;
    }
    // Example: keys ["a","**","c"] at depth 1 with "c" return 2.
    boolean nextContentMatches = keys.get(depth + 1).equals(currentPartialKey);
    return nextContentMatches ? 2 : 0;
  }

  /**
   * Returns whether or not the next key in the key path matches the current content keyPath.
   * "__container" is a special wildcard key path search term that will always return true.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean partiallyMatches(String currentPartialKey, int depth) {
    if ("__container".equals(currentPartialKey)) {
      return true;
    }

    // Past the last key nothing matches, except "__container", which was handled above.
    if (depth >= keys.size()) {
      return false;
    }

    return keys.get(depth).equals(currentPartialKey) ||
        keys.get(depth).equals("**") || keys.get(depth).equals("*");
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean matchesPath(String fullPathKey, int depth) {
    if (depth >= keys.size()) {
      return false;
    }

    boolean isLastPartialKey = depth == keys.size() - 1;
    String key = keys.get(depth);
    boolean isGlobstar = key.equals("**");
    if (!isGlobstar) {
      boolean pathMatches = key.equals(fullPathKey) || key.equals("*");
      // A plain key matches only as the last key, or as the second to last when a "**" follows.
      // For example, ["a","b","**"] matches "b" at depth 1.
      return (isLastPartialKey || (depth == keys.size() - 2 && endsWithGlobstar())) && pathMatches;
    }

    boolean nextPartialKeyMatches = !isLastPartialKey && keys.get(depth + 1).equals(fullPathKey);
    if (nextPartialKeyMatches) {
      // The key after the globstar matched, so the path is complete only if nothing but a trailing
      // "**" remains.
      return depth == keys.size() - 2 || (depth == keys.size() - 3 && endsWithGlobstar());
    }

    if (isLastPartialKey) {
      return true;
    }

    // With more than one key left after the globstar, the path cannot end at this depth.
    if (depth + 1 < keys.size() - 1) {
      return false;
    }

    return keys.get(depth + 1).equals(fullPathKey);
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public boolean shouldPropagate(String fullPathKey, int depth) {
    if ("__container".equals(fullPathKey)) {
      return true;
    }
    // Descend while keys remain after depth, or while the key at depth is a globstar that can
    // absorb further levels.
    return depth < keys.size() - 1 || keys.get(depth).equals("**");
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public KeyPath resolve(Dispatcher dispatcher) {
    KeyPath newPath = new KeyPath(this);
    newPath.resolved = dispatcher;
    return newPath;
  }

  @Override public String toString() {
    return "KeyPath{" +
        "keys=" + keys +
        ",resolved=" + (resolved != null) +
        '}';
  }
}
