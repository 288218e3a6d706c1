/*
 * Callback that receives the list of SeekableEntry items once they load.
 */
package unnamed;

import java.util.List;

public interface ItemsListener {
    void onItemsLoaded(List<SeekableEntry> companions);
}
