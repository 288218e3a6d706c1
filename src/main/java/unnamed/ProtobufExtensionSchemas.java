package unnamed;

/** Holds the lite and full extension schemas. */
public final class ProtobufExtensionSchemas {

  public static final ExtensionSchema5<?> LITE_SCHEMA = new LiteExtensionSchema();
  /**
   * May be null, unlike LITE_SCHEMA, so check it before use.
   */
  public static final ExtensionSchema5<?> FULL_SCHEMA = loadFullSchema();

  // Loaded reflectively; null when the full runtime is not available.
  private static ExtensionSchema5<?> loadFullSchema() {
    try {
        Class<?> clz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
        return (ExtensionSchema5<?>) clz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Any failure, such as a missing class or constructor, yields null instead of breaking class
      // initialisation.
      return null;
    }
  }
}
