/*
 * Items that expose a string key; hashCode is redeclared for implementers.
 */
package unnamed;

public interface KeyedItem<T> extends ItemBase {
    String getKey();

    @Override // java.lang.Object
    int hashCode();
}
