package unnamed;

public final class MapSchemaProvider {

  /**
   * Null when the full-runtime class cannot be loaded, for example in lite builds.
   */
  public static final MapSchema fullSchema = loadSchemaForFullRuntime();

  public static final MapSchema liteSchema = new LiteMapSchema();

  /**
   * Loads {@code com.google.protobuf.MapFieldSchemaFull} for full runtime.
   *
   * @return The {@link MapSchema} instance for map field operation
   *     of full runtime, or {@code null} if it cannot be created.
   */
  private static MapSchema loadSchemaForFullRuntime() {
    // Reflection keeps the lite runtime free of a compile-time dependency; any failure yields
    // null.
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      return (MapSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
