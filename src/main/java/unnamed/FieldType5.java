/*
 * Lists field kinds, each paired with a default value: zero or false for the primitives,
 * ByteString.EMPTY for BYTE_STRING, and null for ENUM and MESSAGE.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum FieldType5 {
    INT(0),
    LONG(0L),
    FLOAT(0.0F),
    DOUBLE(0.0D),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultValue;

    FieldType5(Object object) {
        this.defaultValue = object;
    }
}
