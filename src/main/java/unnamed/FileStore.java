package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * Interface for storing/retrieving files.
 */
public interface FileStore {

  /**
   * Marker interfaces with no members.
   */
  interface Listener {}

  interface Provider {}

  /**
   * Retrieves a file from the store, or {@code null}.
   */
  @Nullable
  File getFile(CacheKey cacheKey);

  /**
   * Stores the file.
   */
  void store(CacheKey cacheKey, Listener plugin);
}
