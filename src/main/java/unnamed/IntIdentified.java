/*
 * Narrows Identifiable to Integer identifiers without adding members.
 */
package unnamed;

public interface IntIdentified extends Identifiable<Integer> {
}
