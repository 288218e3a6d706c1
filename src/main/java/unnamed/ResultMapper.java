/*
 * Generic interface with input and result type parameters and no declared methods.
 */
package unnamed;

public interface ResultMapper<TInput, TResult> {

}
