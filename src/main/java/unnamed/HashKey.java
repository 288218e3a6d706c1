/*
 * Immutable holder of key entries with a separator, weight, name and label; its hash depends only
 * on the separator, label and name.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HashKey {

  public final double weight;
  public final List<KeyEntry> entries;
  public final char separator;
  public final String name;
  public final String label;

  public HashKey(final List<KeyEntry> entries,
                 final char separator,
                 final double size,
                 final double weight,
                 final String name,
                 final String label) {

    this.entries = entries;
    this.separator = separator;
    this.weight = weight;
    this.name = name;
    this.label = label;
  }

  @Override
  public int hashCode() {
    return combineHash(separator, label, name);
  }

  public static int combineHash(final char separator, final String label, final String name) {
    int hash = 0;
    // Seeds with the separator times 31 (for ',' = 44 that is 1364), hashes it with the label
    // through LogUtils.hashScaled, then adds name.hashCode(); a null name throws.
    hash = LogUtils.hashScaled(label, (hash + separator) * 31, 31) + name.hashCode();
    return hash;
  }
}
