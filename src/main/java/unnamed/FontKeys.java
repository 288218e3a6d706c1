/*
 * Shared field options for reading font entries from JSON, keyed fFamily, fName, fStyle and
 * ascent.
 */
package unnamed;

public class FontKeys {
  public static final JsonRead.FieldOptions FONT_KEYS = JsonRead.FieldOptions.of("fFamily", "fName", "fStyle", "ascent");
}
