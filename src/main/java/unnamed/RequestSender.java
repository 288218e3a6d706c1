/*
 * Contract for sending a non-null list of pending requests, with results delivered to callbacks
 * typed as RequestResponse or Throwable.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.network.RequestResponse;
import com.instabug.library.networkv2.request.Request;

import java.util.List;

public interface RequestSender {
    void send(@NonNull List<PendingRequest> list, Request.Callbacks<RequestResponse, Throwable> callbacks);
}
