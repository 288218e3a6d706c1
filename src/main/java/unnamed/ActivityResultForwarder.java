/*
 * Bridges activity results to a handler, passing each result along with the request this forwarder
 * was created for.
 */
package unnamed;

import android.content.Intent;

public class ActivityResultForwarder implements ActivityResultDispatcher.Callback {

    public final ActivityResultHandler handler;
    public final ActivityRequest request;

    public ActivityResultForwarder(ActivityResultHandler handler, ActivityRequest request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        handler.handleResult(resultCode, data, request);
        // Always reports the result as handled, whatever the handler did with it.
        return true;
    }
}
