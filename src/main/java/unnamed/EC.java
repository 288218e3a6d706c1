/*
 * An empty final class whose only content is implementing nD with CC.
 */
package unnamed;

public final class EC implements nD<CC> {}
