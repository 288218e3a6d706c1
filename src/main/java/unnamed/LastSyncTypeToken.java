/*
 * Gson type token that captures HashMap<String, Date> so deserialization keeps the generic types.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.HashMap;

public class LastSyncTypeToken extends TypeToken<HashMap<String, Date>> {
    public LastSyncTypeToken(AppPreferences preferences) {
    }
}
