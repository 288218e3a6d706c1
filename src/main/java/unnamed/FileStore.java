package unnamed;

import io.realm.RealmModel;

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
  File getFile(RealmModel cacheKey);

  /**
   * Stores the file.
   */
  void store(RealmModel cacheKey, Listener plugin);
}
