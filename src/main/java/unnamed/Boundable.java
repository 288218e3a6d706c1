/*
 * Declares no members; it only carries a type parameter bounded by Locatable.
 */
package unnamed;

public interface Boundable<T extends Locatable> {}
