/*
 * Contract for objects with a single release method; each implementation decides what it frees.
 */
package unnamed;

public interface Releasable2 {
    void release();
}
