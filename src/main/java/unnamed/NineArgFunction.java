/*
 * Generic interface with nine parameter types and a result type R that adds no members to
 * Outcome<R>.
 */
package unnamed;

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends Outcome<R> {
}
