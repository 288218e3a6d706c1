/*
 * Outcome that can be evaluated on demand: invoke takes no arguments and returns an R.
 */
package unnamed;

public interface Thunk<R> extends Outcome<R> {
    R invoke();
}
