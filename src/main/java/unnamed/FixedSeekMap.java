/*
 * Answers every seek query with constants and ignores the argument: the entry list stored as
 * given, index -1 for any time, time 0 for any index, and a size of one.
 */
package unnamed;

import java.util.List;

/**
 * Returns the same fixed list of entries for every time.
 */
public final class FixedSeekMap implements SeekMap2 {

  public final List<SeekableEntry> entries;

    public FixedSeekMap(List<SeekableEntry> entries) {
        this.entries = entries;
    }

    @Override
    public List<SeekableEntry> itemsAt(long timeUs) {
        return entries;
    }

  @Override
  public int indexForTime(long timeUs) {
    return -1;
  }

    @Override
    public long timeAt(int index) {
        return 0;
    }

    @Override
    public int size() {
        return 1;
    }
}
