/*
 * Single-method transform from one Object to another, without type parameters.
 */
package unnamed;

public interface Function3 {
  Object transform(Object input);
}
