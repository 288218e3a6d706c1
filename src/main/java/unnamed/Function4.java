/*
 * Four-argument function returning R, usable wherever an Outcome of R is expected.
 */
package unnamed;

public interface Function4<P1, P2, P3, P4, R> extends Outcome<R> {
    R apply(P1 first, P2 second, P3 third, P4 fourth);
}
