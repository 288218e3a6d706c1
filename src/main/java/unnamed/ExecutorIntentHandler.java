/*
 * Handles each intent by running an IntentCommandTask for it on the supplied executor through
 * ParcelUtils.call, returning that call's integer AsyncResult.
 */
package unnamed;

import android.content.Intent;

import java.util.concurrent.ExecutorService;

public final class ExecutorIntentHandler implements IntentHandler {

    public final ExecutorService executor;

    public ExecutorIntentHandler(final ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final AsyncResult<Integer> handle(final Intent intent) {
        return ParcelUtils.call(this.executor, new IntentCommandTask(intent));
    }
}
