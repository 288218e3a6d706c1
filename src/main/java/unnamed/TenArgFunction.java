/*
 * Outcome of R with ten further type parameters that are never used; it declares no methods of its
 * own.
 */
package unnamed;

public interface TenArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, R> extends Outcome<R> {
}
