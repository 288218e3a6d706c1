/*
 * Abstract summary of some content: start and end times plus a thumbnail, title, count, item list
 * and owner, each of which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class ContentSummary {
    public abstract long getStartTime();

    public abstract long getEndTime();

    @Nullable
    public abstract Thumbnail getThumbnail();

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract Integer getCount();

    @Nullable
    public abstract List<Item> getItems();

    @Nullable
    public abstract InstabugResult getOwner();
}
