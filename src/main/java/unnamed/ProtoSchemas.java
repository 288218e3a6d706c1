package unnamed;

public final class ProtoSchemas {
    public static final ExtensionSchema<?> fullSchema;
    public static final ExtensionSchema<?> liteSchema = new LiteSchema();

    static {
        // The full schema only exists when the full protobuf runtime is on the classpath
        ExtensionSchema<?> extensionSchema = null;
        try {
            extensionSchema = (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        // Any failure leaves fullSchema null, so callers must handle null. liteSchema is never
        // null.
        fullSchema = extensionSchema;
    }
}
