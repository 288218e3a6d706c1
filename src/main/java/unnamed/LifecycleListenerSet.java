/*
 * Forwards start, stop and destroy events to each TrackedTarget in a weakly held set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerSet implements LifecycleCallbacks {
    /**
     * Backed by a WeakHashMap, so targets that are no longer strongly reachable drop out without
     * being removed.
     */
    public final Set<TrackedTarget<?>> listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override // unnamed.LifecycleCallbacks
    public void onDestroy() {
        // Each event loops over the list ObjectsUtil.snapshot returns for the set, not over the
        // live set.
        for (TrackedTarget target : (ArrayList<TrackedTarget>) (ArrayList) ObjectsUtil.snapshot(this.listeners)) {
            target.onDestroy();
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public void onStop() {
        for (TrackedTarget target : (ArrayList<TrackedTarget>) (ArrayList) ObjectsUtil.snapshot(this.listeners)) {
            target.onStop();
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public void onStart() {
        for (TrackedTarget target : (ArrayList<TrackedTarget>) (ArrayList) ObjectsUtil.snapshot(this.listeners)) {
            target.onStart();
        }
    }
}
