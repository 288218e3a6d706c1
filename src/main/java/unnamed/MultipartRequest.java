/*
 * Prepares an HttpURLConnection for a streamed multipart/form-data upload. It opens the request
 * body both as a raw stream and as an auto-flushing UTF-8 writer over that same stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;

public class MultipartRequest {
    /**
     * Built from the current time, and it must match the boundary sent in the Content-Type header
     * below.
     */
    public final String boundary = "===" + System.currentTimeMillis() + "===";
    public OutputStream outputStream;
    public PrintWriter writer;

    public MultipartRequest(HttpURLConnection httpURLConnection) throws IOException {
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        // Chunked mode with 1 MiB chunks streams the body without buffering all of it, and it has
        // to be set before getOutputStream is called.
        httpURLConnection.setChunkedStreamingMode(1048576);
        httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + this.boundary);
        OutputStream outputStream = httpURLConnection.getOutputStream();
        this.outputStream = outputStream;
        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
        this.writer = printWriter;
    }
}
