/*
 * Crashlytics report backed by a single file. The header map is copied when the report is built
 * and is only exposed read-only. The identifier is the file name without its last extension, and
 * remove logs the path before deleting the file.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.report.model.Report;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JavaCrashReport implements Report {

  public final File file;
  public final File[] files;
  public final Map<String, String> customHeaders;

  public JavaCrashReport(File file, Map<String, String> customHeaders) {
    this.file = file;
    this.files = new File[] {file};
    this.customHeaders = new HashMap<>(customHeaders);
  }

  @Override
  public Map<String, String> getCustomHeaders() {
    return Collections.unmodifiableMap(customHeaders);
  }

  @Override
  public File getFile() {
    return file;
  }

  @Override
  public String getFileName() {
    return file.getName();
  }

  @Override
  public File[] getFiles() {
    return files;
  }

  @Override
  public String getIdentifier() {
    String fileName = getFileName();
    // The name must contain a dot, or lastIndexOf returns -1 and substring throws; for example,
    // a.b.cls gives a.b.
    return fileName.substring(0, fileName.lastIndexOf('.'));
  }

  @Override
  public Report.Type getType() {
    return Report.Type.JAVA;
  }

  @Override
  public void remove() {
    CrashlyticsLogger.LOGGER.debug("Removing report at " + file.getPath());
    file.delete();
  }
}
