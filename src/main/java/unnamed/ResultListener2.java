/*
 * Implements nD for QF.c and declares no members of its own.
 */
package unnamed;

public final class ResultListener2 implements nD<QF.c> {
}
