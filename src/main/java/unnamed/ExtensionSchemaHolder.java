/*
 * Holds the two protobuf extension schemas: a lite one that is always created, and a full-runtime
 * one loaded reflectively by class name.
 */
package unnamed;

public final class ExtensionSchemaHolder {
    public static final ProtoExtensionSchema<?> liteSchema = new EntryVisitor();
    public static final ProtoExtensionSchema<?> fullSchema;

    // Null when the full runtime's schema class can't be loaded
    static {
        ProtoExtensionSchema schema = null;
        try {
            // Any exception thrown during lookup or construction, not only a missing class, leaves
            // fullSchema null.
            schema = (ProtoExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        fullSchema = schema;
    }
}
