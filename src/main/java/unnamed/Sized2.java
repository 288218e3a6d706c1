/*
 * Reports a format message along with whether it is empty and its size.
 */
package unnamed;

public interface Sized2 {
  ProtoMessage8 getFormat();
  boolean isEmpty();
  int size();
}
