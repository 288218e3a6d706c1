/*
 * Declares a single no-argument flush operation for implementers to supply.
 */
package unnamed;

public interface Flushable2 {

    void flush();
}
