package unnamed;

public final class SchemaLoader {
    public static final InstanceSchema fullSchema;
    public static final InstanceSchema liteSchema;

    static {
        InstanceSchema schema = null;
        try {
            schema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full runtime is optional; without it the full schema stays null
        }
        fullSchema = schema;
        liteSchema = new EmptySchema();
    }
}
