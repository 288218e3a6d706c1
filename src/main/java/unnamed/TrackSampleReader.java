/*
 * Declares readiness, read, skip and error-rethrow calls for one track's sample data.
 */
package unnamed;

import java.io.IOException;

public interface TrackSampleReader {
    void maybeThrowError() throws IOException;

    int readData(If formatHolder, Dg buffer, boolean formatRequired);

    boolean isReady();

    int skipData(long positionUs);
}
