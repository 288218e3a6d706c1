/*
 * Empty marker interface parameterized by a result type R.
 */
package unnamed;

public interface FunctionType<R> {
}
