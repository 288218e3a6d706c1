package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Firebase measurement service singleton that the vendored measurement pieces
 * run their work on (its internals are in no served library): one instance per process, with a
 * single background executor.
 */
public final class RemoteService2 {
    public static RemoteService2 instance;

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public RemoteService2(Context context) {
        this.context = context;
    }

    public static synchronized RemoteService2 getInstance(Context context, Object options, Object initialization, Object appId, Object dynamiteVersion) {
        if (instance == null) instance = new RemoteService2(context.getApplicationContext());
        return instance;
    }
}
