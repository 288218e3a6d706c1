/*
 * Combines uG1 and KH1 for element type E, adding no members.
 */
package unnamed;

public interface EH1<E> extends uG1, KH1<E> {}
