/*
 * Holds a FileChannel and its exclusive FileLock on a named file in the app's files directory, so
 * processes that use the same lock name run one at a time. acquire opens the file, blocks until
 * the lock is granted and returns the holder. On failure it closes whatever it opened and returns
 * null. release frees the lock and then closes the channel.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/** A lock shared across processes, backed by a file lock. */
public class CrossProcessLock {
    public final FileChannel channel;
    public final FileLock lock;

    public CrossProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /** Acquires the lock and returns the lock instance on success or {@code null} if no lock was acquired. */
    public static CrossProcessLock acquire(Context context, String lockName) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            File file = new File(context.getFilesDir(), lockName);
            channel = new RandomAccessFile(file, "rw").getChannel();
            // FileChannel.lock() blocks until an exclusive lock on the whole file is available.
            lock = channel.lock();
            return new CrossProcessLock(channel, lock);
        } catch (IOException | Error e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /** Releases the lock. */
    public void release() {
        try {
            // The lock is released before the channel closes; any IOException is only logged, so
            // callers never see a failure from this method.
            lock.release();
            channel.close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
}
