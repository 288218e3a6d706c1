/*
 * Shared field encoder that casts the value to String and the writer to JsonWriter, then writes
 * the string; other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class StringTypeAdapter implements FieldEncoder {
    public static final StringTypeAdapter INSTANCE = new StringTypeAdapter();

    @Override
    public void encode(Object object, Object writer) throws IOException {
        String string = (String) object;
        JsonWriter jsonWriter = (JsonWriter) writer;
        jsonWriter.writeString(string);
    }

}
