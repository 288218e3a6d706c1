/*
 * Reads one JSON number and returns it multiplied by scale; INSTANCE is shared because the class
 * holds no state.
 */
package unnamed;

import java.io.IOException;

public class FloatScaler implements JsonValueParser {
    public static final FloatScaler INSTANCE = new FloatScaler();

    @Override
    public Object evaluate(JsonRead reader, float scale)
        throws IOException {
        return JsonValues.readNumber(reader) * scale;
    }
}
