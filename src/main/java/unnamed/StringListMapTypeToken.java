package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * TypeToken into a Map of (String, List of String)
 */
public final class StringListMapTypeToken
        extends TypeToken<Map<String, ? extends List<? extends String>>> {}
