/*
 * Stateless Strategy singleton shared through INSTANCE; declares no methods of its own.
 */
package unnamed;

public final class NoOpHolder implements Strategy {
  public static final Strategy INSTANCE = new NoOpHolder();

  public NoOpHolder() {
    super();
  }
}
