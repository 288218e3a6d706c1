package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ActivityViewScanner is responsible for attaching listeners to all Activities
 * to capture view layout event.
 */
public final class ActivityViewScanner implements ViewTreeObserver.OnGlobalLayoutListener{
    public WeakReference<Activity> activityRef;
    public final Handler mainHandler;
    public AtomicBoolean isAttached;
    /**
     * Keyed by the activity hashCode; two activities with the same hash share one entry, and the
     * second attach is ignored.
     */
    public static final Map<Integer, ActivityViewScanner> activityWatchers =
            new HashMap<Integer, ActivityViewScanner>();

    /**
     * Creates a scanner for the given activity.
     * @param activity - The activity being watched
     */
    public ActivityViewScanner(Activity activity) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.isAttached = new AtomicBoolean(false);
    }

    /**
     * Attaches the global layout listener to the activity.
     * If already attached, this operation has no effect.
     *
     * @param activity the activity to attach the listener
     */
    public static void attach(Activity activity) {
        int activityHash = activity.hashCode();
        if (!activityWatchers.containsKey(activityHash)) {
            ActivityViewScanner watcher = new ActivityViewScanner(activity);
            activityWatchers.put(activityHash, watcher);

            // getAndSet makes a repeated attach on the same scanner a no-op.
            if (watcher.isAttached.getAndSet(true)) {
                return;
            }

            View decorView = watcher.getDecorView();
            if (decorView != null) {
                ViewTreeObserver observer = decorView.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.addOnGlobalLayoutListener(watcher);
                    // Scans once right away, since no layout event may follow the attach.
                    watcher.scanViews();
                }
            }
        }
    }

    /**
     * Detaches the global layout listener from the activity.
     * If already detached, this operation has no effect.
     *
     * @param activity the activity to detach the listener
     */
    public static void detach(Activity activity) {
        int activityHash = activity.hashCode();
        if (activityWatchers.containsKey(activityHash)) {
            ActivityViewScanner watcher = activityWatchers.get(activityHash);
            // The entry is removed even when no decor view is left to detach from.
            activityWatchers.remove(activityHash);

            if (!watcher.isAttached.getAndSet(false)) {
                return;
            }
            View decorView = watcher.getDecorView();
            if (decorView != null) {
                ViewTreeObserver observer = decorView.getViewTreeObserver();
                if (observer.isAlive()) {
                    // Skipped when the observer is no longer alive, since removing from a dead
                    // observer throws.
                    observer.removeOnGlobalLayoutListener(watcher);
                }
            }
        }
    }

    /**
     * Gets the root view of the watched activity's window.
     *
     * @return the view or null if one is not available
     */
    @Nullable
    public final View getDecorView() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return null;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }

        return window.getDecorView().getRootView();
    }

    /**
     * Logs the views of the activity that carry text,
     * on the main thread
     */
    public final void scanViews() {
        Runnable serialCollector = new Runnable() {
            @Override
            public void run() {
                try {
                    View view = getDecorView();
                    Activity currentActivity = activityRef.get();
                    // The activity is held weakly, so after collection the scan quietly does
                    // nothing.
                    if (view == null || currentActivity == null) {
                        return;
                    }

                    List<View> visibleViews = ViewCollector.collect(view);
                    // If a helper fails to read a view, the rest of the scan is dropped
                    try {
                        for (View visibleView : visibleViews) {
                            if (Preconditions.shouldIgnore(visibleView)) { continue; }
                            String viewText = ViewTextExtractor.extractText(visibleView);
                            // Only views with 1 to 300 characters of text are logged.
                            if(!viewText.isEmpty() && viewText.length() <= 300){
                                ViewEventLogger.logView(visibleView, view, currentActivity.getLocalClassName());
                            }
                        }
                    } catch (Exception ignored) { }
                } catch (Exception ignored) { }
            }
        };

        // If on the main thread, run the task immediately
        // otherwise, schedule it on the main threat
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            serialCollector.run();
        } else {
            // No need to do any work on this background thread
            // put it on the main thread
            mainHandler.post(serialCollector);
        }
    }

    @Override
    public void onGlobalLayout() {
        scanViews();
    }
}
