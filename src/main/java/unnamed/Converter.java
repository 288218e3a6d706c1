/*
 * A type with a source parameter F and a target parameter T that declares no methods.
 */
package unnamed;

public interface Converter<F, T> {
}
