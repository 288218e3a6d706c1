/*
 * OkHttp request body that streams an InputStream under a fixed media type and reports the
 * stream's available() count as its length.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class StreamRequestBody extends RequestBody {

    public final MediaType mediaType;
    public final InputStream stream;

    public StreamRequestBody(MediaType mediaType, InputStream stream) {
        this.mediaType = mediaType;
        this.stream = stream;
    }

    @Override
    public long contentLength() throws IOException {
        try {
            // Falls back to 0 when available() throws.
            return this.stream.available();
        } catch (IOException e) {
            return 0L;
        }
    }

    @Override
    public MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(stream);
            sink.writeAll(source);
        } finally {
            // Closing the source in finally also closes the wrapped stream, even when writeAll
            // fails.
            Util.closeQuietly(source);
        }
    }

}
