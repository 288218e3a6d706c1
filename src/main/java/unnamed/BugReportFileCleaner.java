/*
 * When run, deletes every bug- or crash-report file in Instabug's storage directory and then
 * clears the first-run-after-encryptor-update flag. It does nothing when Instabug has no
 * application context.
 */
package unnamed;

import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.util.FileUtils;

import java.io.File;
import java.util.Objects;

public class BugReportFileCleaner implements Runnable {
    public final BugReportOwner owner;

    @Override
    public void run() {
        // Throws NullPointerException if the object was constructed with a null owner.
        Objects.requireNonNull(owner);
        if (Instabug.getApplicationContext() != null) {
            File instabugDirectory = DiskUtils.getInstabugDirectory(Instabug.getApplicationContext());
            for (File file : com.instabug.library.util.DiskUtils.listFilesInDirectory(instabugDirectory)) {
                if (FileUtils.isFileRelatedToBugOrCrashReport(file.getPath())) {
                    file.delete();
                }
            }
            // The flag is cleared only after the deletion loop, and only when a context was
            // present.
            InstabugCore.setFirstRunAfterEncryptorUpdate(false);
        }
    }

    public BugReportFileCleaner(BugReportOwner owner2) {
        this.owner = owner2;
    }
}
