/*
 * Starts a resource load on a worker thread. It makes sure the app is initialized, then queues a
 * cache load whose completion goes to a cache listener and then to a source listener, each running
 * on the given executor. When fromCache is set, it also hands a read of the same source to the
 * controller's own executor. call always returns null, so results reach callers only through those
 * listeners.
 */
package unnamed;

import java.io.FilenameFilter;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class InitTask implements Callable<Object> {
    public final ResourceConfig config;
    public final ExecutorService executor;
    public final LoadSource source;
    public final boolean fromCache;
    public final LoadController target;

    public InitTask(ResourceConfig resourceConfig, ExecutorService executorService, LoadSource loadSource, boolean fromCache, LoadController loadController) {
        this.config = resourceConfig;
        this.executor = executorService;
        this.source = loadSource;
        this.fromCache = fromCache;
        this.target = loadController;
    }

    // Chains the cache load and the source load; optionally also runs a read on the controller's executor.
    @Override
    public Object call() throws Exception {
        CoreApp app = this.config.app;
        // Initialization must come first because the app id is read from the options on the next
        // line.
        app.ensureInitialized();
        String appId = app.options.appId;
        // The second continuation is chained onto the first, so the source listener runs only
        // after the cache listener has finished.
        this.config.cache.load().continueWith(this.executor, new CacheLoadListener(this.config, this.source)).continueWith(this.executor, new SourceLoadListener(this.config, appId, this.source, this.executor));
        if (this.fromCache) {
            Executor targetExecutor = this.target.executor;
            ReadTask readTask = new ReadTask(this.target, this.source);
            FilenameFilter fileFilter = TaskUtils.FILE_FILTER;
            PendingResult result = new PendingResult<>();
            targetExecutor.execute(new CallableRunner(readTask, result));
        }
        return null;
    }
}
