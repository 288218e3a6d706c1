/*
 * Deprecated abstract holder with an empty static nested entry class and no members of its own.
 */
package unnamed;

@Deprecated
public abstract class LegacyBase {
  public static class LegacyBaseEntry {

  }
}
