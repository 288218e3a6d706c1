/*
 * Maps each combination of data, resource and transcode class to a factory, and hands out ClassKey
 * objects for those lookups. A single cached key can be reused to avoid allocating a new one.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.concurrent.atomic.AtomicReference;

public class TypeRegistry {
  public final ArrayMap<ClassKey, Factory<?, ?, ?>> factories = new ArrayMap<>();
  public final AtomicReference<ClassKey> cachedKey = new AtomicReference<>();

  public void register(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      Factory<?, ?, ?> factory) {
    // The map is guarded by its own lock, since ArrayMap is not thread-safe.
    synchronized (factories) {
      factories.put(new ClassKey(dataClass, resourceClass, transcodeClass), factory);
    }
  }

  public final ClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    // Reuse a cached key if one is available
    ClassKey key = cachedKey.getAndSet(null);
    if (key == null) {
      key = new ClassKey();
    }
    // The three fields are overwritten, so a reused key keeps nothing from its last use.
    key.first = dataClass;
    key.second = resourceClass;
    key.third = transcodeClass;
    return key;
  }
}
