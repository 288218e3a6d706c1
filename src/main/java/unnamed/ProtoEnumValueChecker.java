/*
 * Accepts an enum number only when looking it up in EnumRegistry.valueMap gives a non-null result.
 */
package unnamed;

public final class ProtoEnumValueChecker implements IndexPredicate {
  public static final IndexPredicate INSTANCE = new ProtoEnumValueChecker();

  @Override
  public final boolean isValid(int enumValueNumber) {
    return EnumRegistry.valueMap.zzac(enumValueNumber) != null;
  }
}
