/*
 * Runnable that sends a fixed set of log files, with a token, sid and id, through the owner's
 * sender.
 */
package unnamed;

import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class LogSyncTask implements Runnable {
    public final File[] files;
    public final String sid;
    public final LogSyncer owner;
    public final String id;
    public final String token;

    /**
     * The string arguments are stored in the order token, sid, id.
     */
    public LogSyncTask(LogSyncer logSyncer, File[] fileArr, String str, String str2, String str3) {
        this.owner = logSyncer;
        this.files = fileArr;
        this.token = str;
        this.sid = str2;
        this.id = str3;
    }

    @Override
    public void run() {
        // The sender is read when the task runs, not when it is built, so a null sender at that
        // point makes the task do nothing.
        LogSender sender = this.owner.sender;
        if (sender != null) {
            try {
                sender.send(Arrays.asList(this.files), this.token, this.sid, this.id);
            } catch (UnsupportedEncodingException e) {
                // An encoding failure is logged and not rethrown, so the task still ends normally.
                InstabugSDKLogger.e(this, "error while syncing logs", e);
            }
        }
    }
}
