/*
 * Generic interface pairing a source type F with a target type T; it declares no methods.
 */
package unnamed;

public interface Mapper<F, T> {
}
