/*
 * Abstract list-field schema with two shared instances, a reflective one and a fallback one, each
 * built with a null factory that the constructor ignores.
 */
package unnamed;

public abstract class FieldSchema2 {

    public static final FieldSchema2 REFLECTIVE_SCHEMA = new ReflectiveListFieldSchema(null);

    public static final FieldSchema2 FALLBACK_SCHEMA = new FallbackListFieldSchema(null);

    public FieldSchema2(FieldSchemaFactory factory) {}

    public abstract <L> void mergeListField(Object mainMessage, Object extensionMessage, long offset);

    public abstract void makeImmutableListAt(Object message, long offset);
}
