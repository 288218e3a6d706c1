package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.internal.orchestrator.ActionsOrchestrator;
import com.instabug.library.internal.storage.operation.DiskOperation;
import com.instabug.library.internal.storage.operation.DiskOperationCallback;
import com.instabug.library.util.memory.MemoryGuard;
import com.instabug.library.util.memory.MemoryUtils;
import com.instabug.library.util.memory.predicate.MemoryNotLowPredicate;
import com.instabug.library.util.memory.predicate.StringMemoryAvailablePredicate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Write file operation
 */
public class FileWriteOperation implements DiskOperation {
    public final File file;
    public WritableContent content;

    /**
     * Instantiates a new File write operation.
     *
     * @param file    the file
     * @param content the content
     */
    public FileWriteOperation(@NonNull File file, @NonNull WritableContent content) {
        this.file = file;
        this.content = content;
    }


    /**
     * Appends the content to the file
     *
     * @param content the content
     * @param context the context
     * @throws IOException the io exception
     */
    public final void writeToFile(WritableContent content, @Nullable Context context) throws IOException {
        // A null context, or low memory at the start, skips the write quietly, without an
        // exception. The file is then not created.
        if (context == null) {
            Log.w("g", "Null context. Skipping operation...");
            return;
        }
        if (MemoryUtils.isLowMemory(context)) {
            Log.w("g", "Running on low memory");
            return;
        }
        // Opens in append mode, so each call adds a new entry after the existing content.
        FileOutputStream stream = new FileOutputStream(this.file, true);
        try {
            //converting content to string to do memory validation on it
            String contentString = content.toString();

            // Memory is checked again against the string's size before writing; if a check fails,
            // onDenied only logs and nothing is written.
            MemoryGuard.from(context)
                    .withPredicates(
                            new MemoryNotLowPredicate(),
                            new StringMemoryAvailablePredicate(contentString)
                    )
                    .doAction(new EncryptedWriteAction(stream, contentString));
        } finally {
            // The stream is closed in every case, including when the guard denies the write or
            // throws.
            stream.close();
        }
    }


    /**
     * Writes the content to the file using the given context.
     *
     * @param o the {@link Context}
     * @return the {@link Uri} of the file
     * @throws IOException when operation fail.
     */
    @Override
    public Object execute(@Nullable Object o) throws IOException {
        // o must be a Context or null; another type throws ClassCastException.
        Context context = (Context) o;
        writeToFile(this.content, context);
        // The file uri is returned even when the write was skipped.
        return Uri.fromFile(this.file);
    }

    @Override
    public void executeAsync(Object o, @Nullable DiskOperationCallback callback) {
       // Runs the same write on a worker thread and reports to the callback.
       ActionsOrchestrator.obtainOrchestrator()
                .addWorkerThreadAction(new FileWriteTask(this, (Context)o, callback))
                .orchestrate();
    }
}
