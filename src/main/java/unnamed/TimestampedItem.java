/*
 * Read-only view of an item's timestamp, count, name and priority.
 */
package unnamed;

import java.util.Date;

public interface TimestampedItem {
    Date getTimestamp();
    int getCount();
    String getName();
    int getPriority();
}
