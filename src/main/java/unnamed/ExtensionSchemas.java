package unnamed;

public final class ExtensionSchemas {

  public static final ExtensionSchema4<?> LITE_SCHEMA = new ExtensionSchema3();
  public static final ExtensionSchema4<?> FULL_SCHEMA;

  static {
    // Loaded by reflection; stays null when the full runtime is not available.
    ExtensionSchema4 schema = null;
    try {
      schema = (ExtensionSchema4) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception e) {}
    FULL_SCHEMA = schema;
  }

}
