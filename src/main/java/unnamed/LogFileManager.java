/*
 * Keeps one log file per day in a logs directory, each named by its creation time in milliseconds.
 * getCurrentLogFile reuses the cached file while it is from today, and otherwise asks
 * resolveLogFiles to locate the directory and then creates a fresh file. resolveLogFiles does work
 * only when the context is still reachable, memory is not low and the logging level is nonzero. In
 * any other case currentLogFile keeps its old value, which may be null. The context is held weakly
 * so the manager does not keep it alive.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.util.TimeUtils;
import com.instabug.library.util.memory.MemoryUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class LogFileManager {
    @VisibleForTesting
    @Nullable
    public File currentLogFile;
    @VisibleForTesting
    @Nullable
    public File logDirectory;
    public WeakReference<Context> contextRef;

    public LogFileManager(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    // Log files are named after their creation time in milliseconds, optionally with a ".txt" suffix.
    public static long parseFileTimestamp(@Nullable File file) {
        // Stays -1 for a null file or a name that does not parse: "12345.txt" gives 12345,
        // "notes.log" gives -1.
        long timestamp = -1L;
        if (file == null) {
            return -1;
        }
        try {
            String name = file.getName();
            // replace strips every ".txt" occurrence, not just a trailing one.
            if (name.contains(".txt")) {
                name = name.replace(".txt", "");
            }
            timestamp = Long.parseLong(name);
        } catch (Exception e) {
            Log.w("d", e.getMessage(), e);
        }
        return timestamp;
    }

    public static boolean isFileFromToday(@NonNull File file) {
        long timestamp = parseFileTimestamp(file);
        // A -1 timestamp never falls on today, so unparsable files are never chosen as the current
        // log.
        return DateUtils.isToday(timestamp);
    }

    // Returns today's log file, starting a new one when the current file is from an earlier day.
    @Nullable
    public synchronized File getCurrentLogFile() throws IOException {
        File logDir;
        if (currentLogFile != null) {
            if (isFileFromToday(currentLogFile)) {
                return currentLogFile;
            }
            synchronized (this) {
                // The directory is found lazily; this call may also point currentLogFile at an
                // existing file from today.
                if (logDirectory == null) {
                    resolveLogFiles();
                }
                logDir = logDirectory;
            }
            // With no directory (logging off or low memory), the stale file from an earlier day is
            // returned unchanged.
            if (logDir != null) {
                currentLogFile = createLogFile(logDir);
            }
        } else {
            // First call: the result depends entirely on resolveLogFiles and is null when its
            // conditions fail.
            resolveLogFiles();
        }
        return currentLogFile;
    }

    @Nullable
    @VisibleForTesting
    public File createLogFile(@NonNull File file) throws IOException {
        // Path is directory + "/" + current millis + ".txt", e.g. ".../logs/12345.txt".
        File logFile = new File(file.getAbsolutePath().concat("/").concat(String.valueOf(TimeUtils.currentTimeMillis()).concat(".txt")));
        // A file created in the same millisecond already exists and is reused; a failed
        // createNewFile yields null.
        if (!logFile.exists()) {
            if (logFile.createNewFile()) {
                return logFile;
            }
        } else {
            return logFile;
        }
        return null;
    }

    @SuppressLint({"THREAD_SAFETY_VIOLATION"})
    @VisibleForTesting
    public void resolveLogFiles() {
        try {
            if (contextRef != null) {
                Context context = contextRef.get();
                if (context != null) {
                    LoggingFeatureSettings settings = LoggingSettings.getInstance().getSettings();
                    if (!MemoryUtils.isLowMemory(context)) {
                        if (settings != null && settings.level != 0) {
                            logDirectory = DiskUtils.getInsatbugLogDirectory("logs/", context);
                            File logDir = logDirectory;
                            // listFiles returns null if the path is not a readable directory,
                            // which falls into the creation branch.
                            File[] files = logDir.listFiles();
                            if (files != null && files.length > 0) {
                                int i = 0;
                                int len = files.length;
                                File file = null;
                                // The first file from today in listing order wins; File.listFiles
                                // guarantees no order.
                                for (i = 0; i < len; i++) {
                                    if (isFileFromToday(files[i])) {
                                        file = files[i];
                                        break;
                                    }
                                }
                                if (file == null) {
                                    file = createLogFile(logDir);
                                }
                                currentLogFile = file;
                            } else {
                                currentLogFile = createLogFile(logDir);
                            }
                        }
                    }
                }
            }
        } catch (IOException ioe) {
            Log.w("d", ioe.getMessage(), ioe);
        }
    }
}
