/*
 * Lists field cardinalities, marking vector and packed vector as list kinds.
 */
package unnamed;

public enum FieldCardinality {
  SCALAR(false),
  VECTOR(true),
  PACKED_VECTOR(true),
  MAP(false);

  private final boolean isList;

  FieldCardinality(boolean isList) {
    this.isList = isList;
  }
}
