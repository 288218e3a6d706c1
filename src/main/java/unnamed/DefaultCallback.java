/*
 * Subclass of EmptyHolder.EmptyEntry that adds no members of its own.
 */
package unnamed;

public class DefaultCallback extends EmptyHolder.EmptyEntry {
}
