/*
 * Receives a response on a worker thread as url, status code, error, raw body and headers; every
 * argument but status may be null.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

@WorkerThread
public interface ResponseCallback2 {
  void onResponse(@Nullable String url,
      int status,
      @Nullable Throwable throwable,
      @Nullable byte[] rawBody,
      @Nullable Map<String, List<String>> headers);
}
