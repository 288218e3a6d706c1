package unnamed;

public final class ResourceCheck
  implements IndexPredicate
{
  /**
   * Shared stateless instance; callers can reuse it rather than allocate.
   */
  public static final IndexPredicate INSTANCE = new ResourceCheck();

  // True when the registry has an entry for the given number.
  @Override
  public final boolean isValid(int paramInt)
  {
    return ResourceRegistry.valueMap.zzaa(paramInt) != null;
  }
}
