/*
 * Network helpers built on ComponentBase: openHttpConnection prepares an HttpURLConnection with
 * fixed timeouts and no redirect following, readFully drains a connection's response body into a
 * byte array, and isNetworkAvailable checks for a connected active network.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Provides methods to make HTTP requests.
 */
public final class HttpFetcher extends ComponentBase {
  public HttpFetcher(ServiceHost host) {
    super(host);
  }

  /**
   * Reads in 1024-byte chunks until read() reports no more bytes, collecting everything in memory;
   * the stream is closed in the finally block even when reading throws.
   */
  public static byte[] readFully(HttpURLConnection connection)
      throws IOException {
    InputStream inputStream = null;
    try {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      inputStream = connection.getInputStream();
      byte[] buffer = new byte[1024];
      for (; ; ) {
        int read = inputStream.read(buffer);
        if (read <= 0) {
          break;
        }
        outputStream.write(buffer, 0, read);
      }
      return outputStream.toByteArray();
    } finally {
      if (inputStream != null) {
        inputStream.close();
      }
    }
  }

  @WorkerThread
  public final HttpURLConnection openHttpConnection(URL url)
      throws IOException {
    URLConnection urlConnection = url.openConnection();
    // Non-HTTP schemes, such as file URLs, yield another URLConnection type and are rejected here.
    if (!(urlConnection instanceof HttpURLConnection)) {
      throw new IOException("Failed to obtain HTTP connection");
    }
    HttpURLConnection connection = (HttpURLConnection) urlConnection;
    connection.setDefaultUseCaches(false);
    // Connect timeout is 60 s and read timeout 61 s, both given in milliseconds; with redirects
    // off, a 3xx response reaches the caller as is.
    connection.setConnectTimeout(60000);
    connection.setReadTimeout(61000);
    connection.setInstanceFollowRedirects(false);
    connection.setDoInput(true);
    return connection;
  }

  public final boolean isNetworkAvailable() {
    checkInitialized();
    ConnectivityManager connectivityManager = (ConnectivityManager) host.context.getSystemService("connectivity");
    NetworkInfo activeNetwork = null;
    try {
      activeNetwork = connectivityManager.getActiveNetworkInfo();
    } catch (SecurityException e) {
      // ignored
    }
    // A SecurityException, like a missing active network, results in false.
    return activeNetwork != null && activeNetwork.isConnected();
  }

  @Override
  public final boolean canInitialize() {
    return false;
  }
}
