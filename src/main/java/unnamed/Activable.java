/*
 * Declares one query: whether the implementing object is currently active.
 */
package unnamed;

public interface Activable {

    boolean isActive();

}
