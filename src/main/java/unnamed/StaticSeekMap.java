/*
 * Seek map over a fixed, read-only entry list: non-negative times return the whole list, negative
 * times an empty one, and only index 0, at time 0, is accepted.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StaticSeekMap implements SeekMap2 {

  public final List<SeekableEntry> items;

  public StaticSeekMap(List<SeekableEntry> items) {
    // unmodifiableList returns a view, so later changes to the passed list still show through.
    this.items = Collections.unmodifiableList(items);
  }

  @Override
  public List<SeekableEntry> getEntries(long timeUs) {
      if (timeUs >= 0) {
      return items;
    } else {
      return Collections.emptyList();
    }
  }

  @Override
  public long getEntryTimeUs(int entryIndex) {
    Preconditions.checkArgument(entryIndex == 0);
    return 0L;
  }

  @Override
  public int getEntryIndex(long timeUs) {
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEntryCount() {
    return 1;
  }

}
