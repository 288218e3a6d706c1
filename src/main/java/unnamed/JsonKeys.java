package unnamed;

public class JsonKeys {
  /**
   * Field names read from JSON, in the order given here.
   */
  public static JsonRead.FieldOptions NAMES = JsonRead.FieldOptions.of("nm", "c", "o", "tr", "hd");
}
