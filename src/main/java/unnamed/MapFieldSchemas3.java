package unnamed;

/**
 * Provides implementation of the schemas.
 */
public final class MapFieldSchemas3 {
  public static final MapFieldSchema fullSchema = loadSchemaForFullRuntime();
  public static final MapFieldSchema liteSchema = new LiteMapFieldSchema();

  // Returns null when the full protobuf runtime is not available.
  private static MapFieldSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      return (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
