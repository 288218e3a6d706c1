/*
 * Interface relating time values to integer indices, and giving the list of entries at a time.
 */
package unnamed;

import java.util.List;

public interface SeekMap2 {

    public int indexForTime(long timeUs);

    public List<SeekableEntry>itemsAt(long timeUs);

    public long timeAt(int index);

    public int size();

}
