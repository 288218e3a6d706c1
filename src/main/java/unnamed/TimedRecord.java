/*
 * Read-only view of a named, described record with a count, a limit and a timestamp.
 */
package unnamed;

import java.util.Date;

public interface TimedRecord {
    int getCount();

    Date getTimestamp();

    int getLimit();

    String getName();

    String getDescription();
}
