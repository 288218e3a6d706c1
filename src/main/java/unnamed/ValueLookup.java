/*
 * Looks up a result by string key; the result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ValueLookup {
    @Nullable
    LookupResult get(String str);
}
