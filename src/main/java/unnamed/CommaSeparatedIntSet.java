/*
 * Parses a comma-separated string of integers into a hash set and keeps the original string.
 * Equality and hashing use only that string, so instances built from "1,2" and "2,1" hold the same
 * set yet are unequal. toString rebuilds the text from the set, so its order can differ from the
 * source and duplicates do not appear.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommaSeparatedIntSet {

  public final String source;
  public final HashSet<Integer> values;

  public CommaSeparatedIntSet(String source) {
    this.source = source;
    HashSet<Integer> values;
    if (source == null || source.length() == 0) {
      values = new HashSet<>();
    } else {
      // Each comma-separated part is parsed as a number
      Iterable<String> parts = StringsKt.split(source, new String[]{","}, false, 0);
      Collection<Integer> numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
      for (String part : parts) {
        // Integer.parseInt throws NumberFormatException for any part that is not a plain integer,
        // including empty or padded parts such as those in "1,,2" or "1, 2".
        numbers.add(Integer.parseInt(part));
      }
      values = CollectionsKt.toHashSet(numbers);
    }
    this.values = values;
  }

  @Override
  public String toString() {
    String joined = CollectionsKt
            .joinToString(CollectionsKt.toList(this.values), ",", "", "", -1, "...", null);
    return joined;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CommaSeparatedIntSet)) {
      return false;
    } else {
      CommaSeparatedIntSet that = (CommaSeparatedIntSet) other;
      return Intrinsics.areEqual(this.source, that.source);
    }
  }

  @Override
  public int hashCode() {
    String source = this.source;
    return source != null ? source.hashCode() : 0;
  }
}
