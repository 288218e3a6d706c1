package unnamed;

public final class SchemaHolder2 {
    public static final Schema fullSchema;
    public static final Schema liteSchema;

    static {
        // The full schema is only available when the full protobuf runtime is present
        Schema schema;
        try {
            final Class<?> schemaClass = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            schema = (Schema) schemaClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Any failure to load or construct the class leaves fullSchema null, so callers must
            // handle null.
            schema = null;
        }
        fullSchema = schema;
        liteSchema = new LiteSchemaImpl();
    }
}
