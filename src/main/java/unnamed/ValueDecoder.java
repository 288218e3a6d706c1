/*
 * Decodes one V from a ValueReader, given a float factor, and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueDecoder<V> {
    V decode(ValueReader reader, float factor) throws IOException;
}
