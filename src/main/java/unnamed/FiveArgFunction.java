/*
 * Outcome of R with five argument type parameters and no methods of its own.
 */
package unnamed;

public interface FiveArgFunction<T1, T2, T3, T4, T5, R> extends Outcome<R> {
}
