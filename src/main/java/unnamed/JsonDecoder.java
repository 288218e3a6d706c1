/*
 * A kotlinx serialization Decoder that also extends oK1, exposing a CL1 through d() and a
 * JsonElement through g().
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

public interface JsonDecoder extends Decoder, oK1 {
    CL1 d();

    JsonElement g();
}
