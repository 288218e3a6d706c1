/*
 * Abstract base combining StubBinder with BundleService, passing null to the superclass
 * constructor.
 */
package unnamed;

public abstract class AbstractObservable extends StubBinder implements BundleService {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  protected AbstractObservable() {
    super(null);
  }
}
