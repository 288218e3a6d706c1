/*
 * Holds one shared set of three JSON field keys for reading quality values.
 */
package unnamed;

public class ReadKeys {
    public static final JsonRead.FieldOptions qualityKeys = JsonRead.FieldOptions.of(
            "nm", "mm", "hd");

}
