/*
 * Holds a constant log tag string for callers to share.
 */
package unnamed;

public class LogTags {
    public static final String TAG = "Jj1";
}
