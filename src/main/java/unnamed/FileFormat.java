/*
 * Picks a file format from a path's ending, checking JSON before ZIP, and falls back to JSON with
 * a logged warning when neither matches. The temporary extension puts ".temp" in front, so JSON
 * gives ".temp.json".
 */
package unnamed;

/**
 * A path file format.
 *
 */
public enum FileFormat {
  JSON(".json"),
  ZIP(".zip");

  public final String extension;

  FileFormat(String extension) {
    this.extension = extension;
  }

  public static FileFormat forFile(String filePath) {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0; i < values().length; i++) {
      FileFormat format = values()[i];
      if (filePath.endsWith(format.extension)) {
        return format;
      }
    }
    LogUtils.warning("Unable to find correct extension for " + filePath);
    return JSON; // Try parsing as json
  }

  public String tempExtension() {
    return GeneralUtils.buildStr(".temp").append(extension).toString();
  }

  @Override public String toString() {
    return extension;
  }
}
