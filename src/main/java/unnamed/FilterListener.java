/*
 * Declares a TypedBinding for Filter.Item with no members of its own.
 */
package unnamed;

public final class FilterListener implements TypedBinding<Filter.Item> {}
