/*
 * Exposes one method that returns an array of Ng values.
 */
package unnamed;

public interface ItemsProvider {
    Ng[] getItems();
}
