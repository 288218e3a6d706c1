/*
 * Shared, stateless filename filter that accepts names ending with Sentry's envelope cache file
 * suffix; the directory argument is ignored.
 */
package unnamed;

import io.sentry.cache.EnvelopeCache;

import java.io.File;
import java.io.FilenameFilter;

public final class EnvelopeFileFilter implements FilenameFilter {

    public static final EnvelopeFileFilter INSTANCE = new EnvelopeFileFilter();

    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith(EnvelopeCache.SUFFIX_ENVELOPE_FILE);
    }

}
