/*
 * Holds the two map field schemas, creating the full one by reflection. If that fails for any
 * reason, fullSchema is null, while liteSchema is always set.
 */
package unnamed;

public final class MapFieldSchemas2 {
    public static final MapSchema fullSchema;
    public static final MapSchema liteSchema;

    static {
        MapSchema schema = null;
        try {
            schema = (MapSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {}
        fullSchema = schema;
        liteSchema = new MapSchemaLite();
    }
}
