/*
 * Extends Outcome of R with six more type parameters and declares no methods.
 */
package unnamed;

public interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> extends Outcome<R> {
}
