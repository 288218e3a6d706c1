/*
 * File-name filter that accepts names starting with the given prefix; the owner argument is
 * ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(FilterOwner filterOwner, String str) {
        this.prefix = str;
    }

    @Override
    public boolean accept(File file, String str) {
        return str.startsWith(this.prefix);
    }
}
