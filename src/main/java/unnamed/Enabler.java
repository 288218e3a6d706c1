/*
 * Derives an app-wide BACKGROUND, VISIBLE or FOREGROUND state from activity lifecycle callbacks
 * and pushes each change to registered listeners. The started, stopped, resumed and paused
 * callbacks bump counters for every activity that is not a BaseValidatable, then call
 * updateState(false), which compares the counters pairwise. Activities that implement
 * ValidatableModel are tracked by class when created and destroyed; while the guard is on, the
 * state is pinned to BACKGROUND, and updateState(true) makes a jump between BACKGROUND and
 * FOREGROUND pass through VISIBLE. Listeners get the current state as soon as they are added and
 * again on every change.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Enabler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2, EventCallbacks {
    public static final String TAG = Enabler.class.getSimpleName();
    /**
     * The four counters only ever grow; the state comes from comparing started with stopped and
     * resumed with paused, not from their absolute values.
     */
    public int resumedCount;
    /**
     * Holds classes, not instances, so two live activities of the same class count once and the
     * first destroy removes the class.
     */
    public Set<Class> guardedActivityClasses;
    /**
     * While true, updateState reports BACKGROUND whatever the counters say.
     */
    public boolean guardActive;
    public Handler mainHandler;
    public int pausedCount;
    public AppState state;
    public final List<EventCallbacks.Listener> listeners;
    public int startedCount;
    public int stoppedCount;

    public Enabler() {
        this.listeners = new ArrayList<>();
        this.state = AppState.BACKGROUND;
        this.guardActive = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.guardedActivityClasses = new HashSet<>();
    }

    /**
     * Adds the listener once under the object lock, reporting a duplicate instead of adding it
     * twice, then delivers the current state straight away outside the lock, so a duplicate still
     * receives it.
     */
    public void addListener(Listener listener) {
        String tag = TAG;
        ViewExtensions.checkThread(tag);
        synchronized (this) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            } else {
                ViewExtensions.reportDuplicate(tag, null);
            }
        }
        listener.onEvent(this.state);
    }

    /**
     * The checks are ordered: the guard wins, then stopped catching up with started means
     * BACKGROUND, then more resumes than pauses means FOREGROUND, else VISIBLE. Example: started
     * 2, stopped 1, resumed 1, paused 1 gives VISIBLE; one more resume makes it FOREGROUND.
     * Listeners hear only real changes.
     */
    public final void updateState(boolean forceBackgroundChanged) {
        String tag = TAG;
        AppState newState;
        if (this.guardActive) {
            newState = AppState.BACKGROUND;
        } else if (this.startedCount <= this.stoppedCount) {
            newState = AppState.BACKGROUND;
        } else if (this.resumedCount > this.pausedCount) {
            newState = AppState.FOREGROUND;
        } else if (this.startedCount > this.stoppedCount) {
            newState = AppState.VISIBLE;
        } else {
            throw new IllegalStateException("Not in any State, this should never happen");
        }
        if (forceBackgroundChanged) {
            // Step through VISIBLE instead of jumping directly between background and foreground.
            AppState current = this.state;
            AppState background = AppState.BACKGROUND;
            // With this, a move from BACKGROUND to FOREGROUND notifies twice: first VISIBLE here,
            // then FOREGROUND at the check below.
            if (current == background && newState == AppState.FOREGROUND || current == AppState.FOREGROUND && newState == background) {
                Logger3.warn(tag, String.format("Force background state changed. Incrementally changing state from %s to %s", current, AppState.VISIBLE));
                this.state = AppState.VISIBLE;
                notifyListeners();
            }
        }
        if (!newState.equals(this.state)) {
            Logger3.info(tag, String.format("Changing state from %s to %s", this.state, newState));
            this.state = newState;
            notifyListeners();
        }
    }

    public final void notifyListeners() {
        synchronized (this) {
            // Iterates a copy so a listener that calls addListener from inside onEvent, which
            // reenters the same lock on this thread, does not disturb the loop.
            for (Listener listener : new ArrayList<>(this.listeners)) {
                listener.onEvent(this.state);
            }
        }
    }

    public boolean isInBackground() {
        return this.state.equals(AppState.BACKGROUND);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String tag = TAG;
        // A guarding activity turns the guard on only when the state is already BACKGROUND;
        // otherwise an error is logged, and the class stays recorded without the state changing.
        if (activity instanceof ValidatableModel) {
            this.guardedActivityClasses.add(activity.getClass());
            if (!isInBackground() || this.guardedActivityClasses.size() <= 0) {
                Logger3.error(tag, "Activity guarding offline state but no longer in background");
            } else {
                this.guardActive = true;
                updateState(true);
            }
            // Logs the activity name, the guarded classes and the guard flag together.
            Map<String, Object> args = new LinkedHashMap<>();
            Map<String, Object> args2 = args;
            args2.put("activity", activity.getClass().getSimpleName());
            Set set = this.guardedActivityClasses;
            if (!args.containsKey("forceBackgroundClasses")) {
                args2.put("forceBackgroundClasses", set);
            }
            Boolean valueOf = Boolean.valueOf(this.guardActive);
            if (!args.containsKey("forceBackgroundState")) {
                args2.put("forceBackgroundState", valueOf);
            }
            Logger3.infoWithData(tag, "onActivityCreated, instance of guardStateOffline.", args);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String tag = TAG;
        if (activity instanceof ValidatableModel) {
            // remove returns false when the class was already removed, as when a second instance
            // of the same class is destroyed.
            if (!this.guardedActivityClasses.remove(activity.getClass())) {
                GeneralUtils.log("Activity destroyed that was no longer included in the list of forceBackgroundStateClasses. Likely launched multiple of the same forceBackgroundStateActivity which we currently don't support.", tag);
            }
            // Once no guarding class remains, the guard is lifted and the state is recomputed from
            // the counters, stepping through VISIBLE if it lands on FOREGROUND.
            if (this.guardedActivityClasses.size() == 0) {
                this.guardActive = false;
                updateState(true);
            }
            Map<String, Object> args = new LinkedHashMap<>();
            Map<String, Object> args2 = args;
            args2.put("activity", activity.getClass().getSimpleName());
            Set set = this.guardedActivityClasses;
            if (!args.containsKey("forceBackgroundClasses")) {
                args2.put("forceBackgroundClasses", set);
            }
            Boolean valueOf = Boolean.valueOf(this.guardActive);
            if (!args.containsKey("forceBackgroundState")) {
                args2.put("forceBackgroundState", valueOf);
            }
            Logger3.infoWithData(tag, "onActivityDestroyed, instance of guardStateOffline.", args);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // BaseValidatable activities are left out of all four counters, so they never move the
        // state.
        if (!(activity instanceof BaseValidatable)) {
            this.pausedCount++;
            updateState(false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!(activity instanceof BaseValidatable)) {
            this.resumedCount++;
            updateState(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!(activity instanceof BaseValidatable)) {
            this.startedCount++;
            updateState(false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!(activity instanceof BaseValidatable)) {
            this.stoppedCount++;
            updateState(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
