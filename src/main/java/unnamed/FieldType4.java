/*
 * Field kinds, each with a default value of zero, false, empty string or empty bytes; ENUM and
 * MESSAGE default to null.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum FieldType4 {
  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(false),
  STRING(""),
  BYTE_STRING(ByteString.EMPTY),
  ENUM(null),
  MESSAGE(null);

  FieldType4(Object defaultValue) {
    this.defaultValue = defaultValue;
  }

  private final Object defaultValue;
}
