/*
 * Adapts DirectoryProcessor.isRelevantFileName to FilenameFilter. Each entry is judged by its name
 * alone, and the parent directory argument is ignored.
 */
package unnamed;

import io.sentry.DirectoryProcessor;

import java.io.File;
import java.io.FilenameFilter;

public final class RelevantFileFilter implements FilenameFilter {
    public final DirectoryProcessor proc;

    public RelevantFileFilter(DirectoryProcessor directoryProcessor) {
        this.proc = directoryProcessor;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        return this.proc.isRelevantFileName(name);
    }
}
