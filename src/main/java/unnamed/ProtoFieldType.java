/*
 * Lists value kinds, each paired with a default value; ENUM and MESSAGE have null defaults.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum ProtoFieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultValue;

    ProtoFieldType(final Object type) {
        this.defaultValue = type;
    }
}
