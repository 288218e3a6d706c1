/*
 * A mutable pair holding a start value and an end value of one type.
 */
package unnamed;

public class KeyframePair<T> { public T start, end; }
