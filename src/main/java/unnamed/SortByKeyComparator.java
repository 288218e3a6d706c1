/*
 * Orders SortedEntries entries by ascending integer key through the shared INSTANCE.
 */
package unnamed;

import java.util.Comparator;

public final class SortByKeyComparator implements Comparator<SortedEntries.Entry> {
  public static final SortByKeyComparator INSTANCE = new SortByKeyComparator();

  @Override
  public final int compare(SortedEntries.Entry object1, SortedEntries.Entry object2) {
    int state = SortedEntries.state;
    // Subtraction gives the sign of the order: keys 3 and 7 give -4, so 3 sorts first.
    return object1.key - object2.key;
  }
}
