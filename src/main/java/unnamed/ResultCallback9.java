/*
 * Generic marker interface over a RESULT type that declares no methods.
 */
package unnamed;

public interface ResultCallback9<RESULT> {
}
