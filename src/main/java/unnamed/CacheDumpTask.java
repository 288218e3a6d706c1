/*
 * Runnable that logs and then clears the assets cache, using the context its owner holds weakly.
 */
package unnamed;

import android.content.Context;

import com.instabug.library.internal.storage.cache.AssetsCacheManager;
import com.instabug.library.util.InstabugSDKLogger;

import java.lang.ref.WeakReference;

public class CacheDumpTask implements Runnable {
    public final BugReportOwner owner;

    public CacheDumpTask(BugReportOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        InstabugSDKLogger.d("InstabugDelegate", "Dumping caches");
        Context context;
        WeakReference<Context> contextRef = owner.contextRef;
        // Does nothing when the owner has no reference or the context has already been collected.
        if (contextRef != null && (context = contextRef.get()) != null) {
            AssetsCacheManager.cleanUpCache(context);
        }
    }
}
