/*
 * Declares no members; seven parameter types plus result R, extending MC1<R>.
 */
package unnamed;

public interface BE1<P1, P2, P3, P4, P5, P6, P7, R> extends MC1<R> {
}
