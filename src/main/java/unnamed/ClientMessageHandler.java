/*
 * Runs on the given Looper and turns message codes into calls on the ApiClientImpl. Code 2 handles
 * a connection timeout, code 1 resumes the client if it is resuming, and any other code only logs
 * a warning.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ClientMessageHandler extends MessageHandler {
    public final ApiClientImpl client;

    public ClientMessageHandler(final ApiClientImpl client, final Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(final Message message) {
        switch (message.what) {
            default: {
                final int what = message.what;
                // Capacity 31 fits the 20-character prefix plus the 11 characters of the longest
                // int, -2147483648.
                final StringBuilder sb = new StringBuilder(31);
                sb.append("Unknown message id: ");
                sb.append(what);
                Log.w("GoogleApiClientImpl", sb.toString());
                break;
            }
            case 2: {
                ApiClientImpl.handleConnectionTimeout(this.client);
                break;
            }
            case 1: {
                final ApiClientImpl client = this.client;
                // The isResuming check and the resume run under the client's lock, so the state
                // can't change between them; unlocking in finally keeps an exception from leaving
                // the lock held.
                client.lock.lock();
                try {
                    if (client.isResuming()) {
                        client.resume();
                    }
                }
                finally {
                    client.lock.unlock();
                }
                break;
            }
        }
    }
}
