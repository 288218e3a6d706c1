package unnamed;

import java.util.Date;

public interface TimestampedItem {

    /**
     * Time of the item, used with its count, name and priority.
     */
    Date getTimestamp();

    int getCount();

    String getName();

    int getPriority();

}
