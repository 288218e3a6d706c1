/*
 * Base fetcher for content behind a Uri. loadData opens it through the subclass's open method with
 * the ContentResolver and reports either the opened data or the failure to the callback; cleanup
 * later passes the kept data to close.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
  public final Uri uri;
  public final ContentResolver contentResolver;
  /**
   * Kept after loadData so cleanup can close it; not assigned when open throws.
   */
  public T data;

  public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
    this.contentResolver = contentResolver;
    this.uri = uri;
  }

  @Override
  public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> callback) {
    try {
      data = open(uri, contentResolver);
    } catch (FileNotFoundException e) {
      if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
        Log.d("LocalUriFetcher", "Failed to open Uri", e);
      }
      callback.onLoadFailed(e);
      // Returning here keeps onDataReady from running after a failure, so the callback hears one
      // outcome.
      return;
    }

    callback.onDataReady(data);
  }

  public abstract void close(T data) throws IOException;

  public abstract T open(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException;

  @Override
  public void cleanup() {
    if (data != null) {
      try {
        // IOException from close is swallowed, so cleanup never throws it.
        close(data);
      } catch (IOException e) {
        // Ignored.
      }
    }
  }

  @Override
  public void cancel() {
    // Do nothing.
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }
}
