/*
 * Caches every entry of a named SharedPreferences file, keeping one instance per name in a static
 * registry guarded by the class lock. getValue loads the whole file on first use with
 * double-checked locking on lock and the volatile cachedValues, and allows disk reads under
 * StrictMode only for that load. clearAll unregisters each instance's change listener and then
 * empties the registry.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.Map;

public final class SharedPreferencesCache implements ValueSource {
  @GuardedBy("SharedPreferencesLoader.class")
  public static final Map<String, SharedPreferencesCache> INSTANCES = new ArrayMap<>();

  public SharedPreferences prefs;
  public SharedPreferences.OnSharedPreferenceChangeListener listener;
  public Object lock;

  public volatile Map<String, ?> cachedValues;

  /**
   * Returns the registered instance for the name while holding the class lock.
   */
  public static SharedPreferencesCache getInstance(Context context, String sharedPreferencesName) {
    if (LoadGuard.isBlocked()) {
      throw null;
    }
    synchronized (SharedPreferencesCache.class) {
      SharedPreferencesCache instance = INSTANCES.get(sharedPreferencesName);
      if (instance != null) {
        return instance;
      }
      StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
      try {
        throw null;
      } finally {
        StrictMode.setThreadPolicy(oldPolicy);
      }
    }
  }

  /**
   * The static synchronized method takes the same class lock as getInstance, as the GuardedBy
   * annotation requires.
   */
  public static synchronized void clearAll() {
    for (SharedPreferencesCache cache : INSTANCES.values()) {
      cache.prefs.unregisterOnSharedPreferenceChangeListener(cache.listener);
    }
    INSTANCES.clear();
  }

  @Override
  public final Object getValue(String key) {
    // The volatile field is read once into a local; the second check under lock ensures only one
    // thread calls getAll while others reuse its map.
    Map<String, ?> cached = cachedValues;
    if (cached == null) {
      synchronized (lock) {
        cached = cachedValues;
        if (cached == null) {
          StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
          try {
            cached = cachedValues = prefs.getAll();
          } finally {
            StrictMode.setThreadPolicy(oldPolicy);
          }
        }
      }
    }
    // With no loaded map every key gives null.
    return cached != null ? cached.get(key) : null;
  }
}
