/*
 * A resource that can be reset and that reports its size.
 */
package unnamed;

public interface ManagedResource {
    void reset();

    int size();
}
