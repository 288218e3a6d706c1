/*
 * Accepts crash log file names: crash_log_, one or more digits, then .json, e.g. crash_log_7.json.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashLogFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(String.format("^%s[0-9]+.json$", "crash_log_"));
    }
}
