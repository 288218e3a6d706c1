/*
 * Contract for items that expose creation and update Date values.
 */
package unnamed;

import java.util.Date;

public interface DatedItem {
    Date getCreatedDate();

    Date getUpdatedDate();
}
