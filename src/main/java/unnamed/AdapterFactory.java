package unnamed;

/**
 * Factory for {@link Adapter}.
 */
public interface AdapterFactory {

  /**
   * Creates an adapter for the given type.
   *
   * @param type the type to adapt.
   * @return the adapter for this type.
   */
  public <T> Adapter<T> createAdapter(Class<T> type);
}
