/*
 * Decides per FilterItem, given a boolean flag, whether to accept it.
 */
package unnamed;

public interface ItemFilter {
    boolean accept(FilterItem item, boolean flag);
}
