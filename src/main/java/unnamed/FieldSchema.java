/*
 * Abstract base for schemas that make a field immutable or merge list fields from a source into a
 * target; two shared subclass instances are held as constants.
 */
package unnamed;

public abstract class FieldSchema {

  public static final FieldSchema LIST_SCHEMA = new ProtoListSchema(null);
  public static final FieldSchema REPEATED_MERGER = new RepeatedFieldMerger(null);

  public FieldSchema(FieldSchemaMarker objectEquals) {
  }

  public abstract void makeImmutable(Object wrapper, long l);

  public abstract <L> void mergeLists(Object target, Object source, long l);

}
