/*
 * A fixed table of ten integer item type codes, listed unsorted.
 */
package unnamed;

public final class ViewTypeConstants extends ItemTypeTable {
    public static final int[] ITEM_TYPES = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
