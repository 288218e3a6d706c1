/*
 * Deletes files when run. If file is non-null it goes to FileRemover with holder.root, and if
 * clearAll is set the path from StorageLocator.get(false) is removed with a null root.
 */
package unnamed;

import java.io.File;
import java.util.Objects;

public class FileCleanupTask implements Runnable {
    public final File file;
    public final CleanupTarget holder;
    public final boolean clearAll;

    public FileCleanupTask(File file, CleanupTarget holder, boolean clearAll, String requestUuid) {
        this.file = file;
        this.holder = holder;
        this.clearAll = clearAll;
    }

    @Override
    public void run() {
        if (file != null) {
            FileRemover.remove(holder.root, file);
        }

        if (clearAll) {
            // If holder or the located path is null, these checks throw NullPointerException
            // before the second removal.
            Objects.requireNonNull(holder);
            Objects.requireNonNull(StorageLocator.get(false));
            File stillDownloading = new File(StorageLocator.get(false));
            FileRemover.remove(null, stillDownloading);
        }
    }
}
