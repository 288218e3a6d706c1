package unnamed;

import java.util.List;

/**
 * Callbacks for decorating a view, which look up and add items by id.
 */
public interface DecorationCallbacks extends ViewDecorationHandle {

    /**
     * Checks whether the item with the given id is present.
     *
     * @param itemId the id of the item.
     * @return true if the item is present, false otherwise.
     */
    boolean hasItem(String itemId);

    /**
     * Adds the items with the given ids.
     *
     * @param itemIds the list of item ids.
     */
    void addItems(List<String> itemIds);
}
