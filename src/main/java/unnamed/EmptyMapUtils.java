/*
 * Returns an immutable empty map, whatever source is passed.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapUtils {
    public static Map emptyMapOf(MapSource source) {
        return Collections.emptyMap();
    }
}
