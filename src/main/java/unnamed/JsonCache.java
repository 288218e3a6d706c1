/*
 * Holds one process-wide ConcurrentHashMap from string keys to JSONObjects, shared through a
 * static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class JsonCache {
  public static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<String, JSONObject>();
}
