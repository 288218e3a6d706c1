/*
 * Generic supplier interface with a single no-argument getValue method.
 */
package unnamed;

public interface ValueProvider2<V> {
    V getValue();
}
