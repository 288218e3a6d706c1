/*
 * Log record holding a tag, message, level and timestamp, rendered as one line by toString.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.util.InstabugDateFormatter;

public class LogEntry {

    @Nullable
    public String message;

    @Nullable
    public String level;

    @Nullable
    public String tag;
    public long timestamp;

    public LogEntry(String tag, String message, long timestamp, String level, LogEntry$Builder builder) {
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
        this.level = level;
    }

    @Override
    @NonNull
    public String toString() {
        // Formats the timestamp as HH:mm:ss.SSS, then a space, the level, two spaces, the tag and
        // two spaces; the message and a newline go to appendTwoStringsAndBuild to finish the line.
        // A null level or tag appends as "null".
        return GeneralUtils.appendTwoStringsAndBuild(new StringBuilder().append(InstabugDateFormatter.convertUnixTimeToFormattedDate(timestamp, "HH:mm:ss.SSS")).append(" ").append(this.level).append("  ").append(this.tag).append("  "), this.message, "\n");
    }
}
