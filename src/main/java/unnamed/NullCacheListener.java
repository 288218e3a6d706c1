/*
 * A FileStore that stores nothing: store leaves its listener uncalled, and getFile always returns
 * null.
 */
package unnamed;

import java.io.File;

public class NullCacheListener implements FileStore {
    @Override
    public void store(Key key, FileStore.Listener listener) {
    }

    @Override
    public File getFile(Key key) {
        return null;
    }
}
