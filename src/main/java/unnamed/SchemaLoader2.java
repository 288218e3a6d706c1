package unnamed;

public final class SchemaLoader2 {
    public static final MessageSchema FULL_SCHEMA;
    public static final MessageSchema LITE_SCHEMA;

    static {
        MessageSchema fullSchema = null;
        try {
            // Loading by name means that if the class is absent, FULL_SCHEMA stays null instead of
            // class initialization failing.
            Class<?> cls = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            fullSchema = (MessageSchema) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            // the full runtime is not available; only the lite schema is used
        }
        FULL_SCHEMA = fullSchema;
        LITE_SCHEMA = new LiteSchema();
    }
}
