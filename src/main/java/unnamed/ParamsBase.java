package unnamed;

public abstract class ParamsBase {
  /**
   * The marker argument is ignored; it only distinguishes this constructor's signature.
   */
  public ParamsBase(ConstructorMarker marker) {}
}
