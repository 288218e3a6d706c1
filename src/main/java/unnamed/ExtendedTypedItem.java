/*
 * Extends TypedItem under a new name and adds no members.
 */
package unnamed;

public interface ExtendedTypedItem<T> extends TypedItem<T> {
}
