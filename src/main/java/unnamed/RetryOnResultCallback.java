/*
 * Treats both outcomes alike: success or error each call the static RetryHandler.retry with the
 * stored handler, and neither the value nor the error is passed on.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * Notifies the handler when the sync completes, successfully or not.
 */
public class RetryOnResultCallback implements SyncCallback<Void> {
    public final RetryHandler handler;

    public RetryOnResultCallback(RetryHandler retryHandler) {
        handler = retryHandler;
    }

    @Override
    public void onError(SyncError error) {
        RetryHandler.retry(handler);
    }

    @Override
    public void onSuccess(Void value) {
        RetryHandler.retry(handler);
    }
}
