/*
 * Accessors for an item's house id, branch URL and branch id.
 */
package unnamed;

public interface NamedItem {
    String getHouseId();

    String getBranchUrl();

    String getBranchId();
}
