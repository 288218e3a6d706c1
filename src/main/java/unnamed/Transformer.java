/*
 * Single-method function that maps a T to a U.
 */
package unnamed;

public interface Transformer<T, U> {
    U apply(T t);
}
