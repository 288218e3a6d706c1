/*
 * Implements nD for kG.b without declaring any members of its own.
 */
package unnamed;

public final class BG implements nD<kG.b> {
}
