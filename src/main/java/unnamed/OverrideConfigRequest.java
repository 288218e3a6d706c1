package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Client configuration values that the loader asks the server to override, by configuration field
 * name; ClientConfigRequest sends each as a query parameter of the configuration request.
 */
public final class OverrideConfigRequest {
    public final Map<String, String> overrides = new LinkedHashMap<>();
}
