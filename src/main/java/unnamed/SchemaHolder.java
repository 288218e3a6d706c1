/*
 * Holds two InstanceSchema singletons: the lite one always, the full one only if reflection can
 * create it.
 */
package unnamed;

public final class SchemaHolder {
    public static final InstanceSchema schemaFull;
    public static final InstanceSchema schemaLite = new LiteInstanceSchema();

    static {
        InstanceSchema schema;
        try {
            schema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            schema = null;
        }
        schemaFull = schema;
    }
}
