/*
 * A marker interface with no methods, typed over a Sized value.
 */
package unnamed;

public interface Callback<T extends Sized> {
}
