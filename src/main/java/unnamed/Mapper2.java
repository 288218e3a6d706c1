/*
 * Marker interface with source and target type parameters and no methods.
 */
package unnamed;

public interface Mapper2<F, T> {
}
