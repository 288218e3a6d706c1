/*
 * Contract for items with a string id plus creation and update dates.
 */
package unnamed;

import java.util.Date;

public interface TimestampedItem2 {
    public abstract String getId();
    
    public abstract Date getCreatedAt();
    
    public abstract Date getUpdatedAt();
}
