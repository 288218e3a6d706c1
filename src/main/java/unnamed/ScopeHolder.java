/*
 * Holds two shared field-option sets, built once from fixed key lists.
 */
package unnamed;

public class ScopeHolder {
  public static JsonRead.FieldOptions scopesA = JsonRead.FieldOptions.of("a");
  
  public static JsonRead.FieldOptions scopesB = JsonRead.FieldOptions.of("fc", "sc", "sw", "t");
}
