package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * This class is a simple wrapper around {@link Pattern} and can be used to get a list
 * of regex matched Files in a given folder.
 */
public final class PatternFilenameFilter implements FilenameFilter {
  public final Pattern pattern;

  public PatternFilenameFilter(final Pattern pattern) {
    this.pattern = pattern;
  }

  @Override
  public boolean accept(final File dir, final String filename) {
    // matches() needs the whole name to match, and dir is ignored. For example, a.*\.log accepts
    // "app.log" but not "app.log.1".
    return pattern.matcher(filename).matches();
  }
}
