/*
 * Marker interface with a nested callback that takes one item of a Consumable subtype.
 */
package unnamed;

public interface Consumable {
    interface ItemCallback<T extends Consumable> {
        void accept(T t);
    }
}
