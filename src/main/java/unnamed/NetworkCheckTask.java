/*
 * Runnable that constructs an OfflineQueueFlusher only when the stored context is online; the
 * instance is discarded, so any work is its constructor's.
 */
package unnamed;

import android.content.Context;

import com.instabug.library.network.NetworkManager;

public class NetworkCheckTask implements Runnable {
    public final Context context;

    public NetworkCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (NetworkManager.isOnline(context)) {
            new OfflineQueueFlusher(context);
        }
    }
}
