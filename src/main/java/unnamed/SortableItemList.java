/*
 * A raw List that also accepts a ByteString sort order, returns items by index or as a list, and
 * copies itself.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface SortableItemList extends List {
    void setSortOrder(ByteString sortOrder);

    Object getItem(int index);

    List<?> getItems();

    SortableItemList copy();
}
