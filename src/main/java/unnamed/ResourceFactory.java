/*
 * Fixes BaseFactory's second type argument to ValueWriter and adds no members.
 */
package unnamed;

public interface ResourceFactory<T> extends BaseFactory<T, ValueWriter> {
}
