/*
 * Enum of field kinds, each paired with a default value; ENUM and MESSAGE carry null.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0F),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultValue;

    FieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
