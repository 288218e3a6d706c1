/*
 * Singleton JSON primitive for the null literal; it is built with a null value and reports its
 * content as the text "null".
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

/**
 * Represents `null` JSON literal.
 */
@aK1(with = LL1.class)
public final class JsonNullLiteral extends JsonPrimitive {
    public static final JsonNullLiteral INSTANCE = new JsonNullLiteral();

    public JsonNullLiteral() {
        super(null);
    }

    @Override
    public String a() {
        return "null";
    }
}
