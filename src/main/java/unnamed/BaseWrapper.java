package unnamed;

/**
 * Holds the upstream source for subclasses; it does no work of its own.
 */
public abstract class BaseWrapper extends BaseMaybe {
  public final MaybeSource source;

  public BaseWrapper(MaybeSource source) {
    this.source = source;
  }
}
