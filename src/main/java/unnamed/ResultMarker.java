/*
 * An empty generic marker interface with one type parameter and no methods.
 */
package unnamed;

public interface ResultMarker<R> {}
