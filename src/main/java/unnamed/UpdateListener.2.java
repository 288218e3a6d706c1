/*
 * Implements FK for tH.a and declares no members of its own.
 */
package unnamed;

public final class UpdateListener implements FK<tH.a> {
}
