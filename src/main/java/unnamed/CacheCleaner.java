/*
 * Clears the app launch and UI trace caches by handing a task for each to its own named executor,
 * so the deletes run through that executor and not inline.
 */
package unnamed;

public class CacheCleaner {

    public ApmLogger core;

    public CacheCleaner(ApmLogger core) {
        this.core = core;
    }

    public void clearAppLaunchCaches() {
        ManagerHolder holder = ServiceLocator.getAppLaunchCacheManager();
        ServiceLocator.getExecutor("app_launch_thread_executor").execute(new AppLaunchCacheTask(holder));
    }

    public void clearUiTraceCaches() {
        BackgroundMarker marker = ServiceLocator.getUiTraceCacheManager();
        ServiceLocator.getExecutor("ui_trace_thread_executor").execute(new UiTraceCacheTask(marker));
    }
}
