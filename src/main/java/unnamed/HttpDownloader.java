/*
 * Opens HTTP connections with fixed settings and drains a connection's response body into a byte
 * array. openHttpConnection rejects connections that are not HTTP and sets caching, timeouts,
 * redirect handling and input, and readAll then reads the body and closes the stream.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpDownloader extends ContextComponent {
    public HttpDownloader(AppContext appContext) {
        super(appContext);
    }

    /**
     * Reads the body in 1024-byte chunks until read returns 0 or less, so a 2500-byte body takes
     * reads of 1024, 1024 and 452 before the end.
     */
    public static byte[] readAll(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            byte[] buf = new byte[1024];
            while (true) {
                int bytesRead = inputStream.read(buf);
                if (bytesRead <= 0) {
                    return byteArrayStream.toByteArray();
                }
                byteArrayStream.write(buf, 0, bytesRead);
            }
        } finally {
            // Closes the stream whether reading finishes or throws; the connection itself is not
            // disconnected here.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    @Override
    public final boolean requiresInitialization() {
        return false;
    }

    @WorkerThread
    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        // A URL whose scheme yields a URLConnection that is not an HttpURLConnection fails here
        // with IOException.
        if (!(connection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        HttpURLConnection httpConnection = (HttpURLConnection) connection;
        httpConnection.setDefaultUseCaches(false);
        httpConnection.setConnectTimeout(60000);
        httpConnection.setReadTimeout(61000);
        // Redirects are not followed, so a 3xx response comes back to the caller unchanged.
        httpConnection.setInstanceFollowRedirects(false);
        httpConnection.setDoInput(true);
        return httpConnection;
    }
}
