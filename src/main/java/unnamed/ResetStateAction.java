/*
 * Zero-argument Kotlin function that clears the scheduler's pending update and asks it to schedule
 * again.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetStateAction extends Lambda implements Function0 {
    public final LiveEventScheduler owner;

    public ResetStateAction(LiveEventScheduler liveEventScheduler) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = liveEventScheduler;
    }

    @Override
    public final Object invoke() {
        LiveEventScheduler liveEventScheduler = this.owner;
        // pendingUpdate is cleared before scheduleUpdate runs, so the scheduler sees no pending
        // update when it decides what to do.
        liveEventScheduler.pendingUpdate = null;
        liveEventScheduler.scheduleUpdate();
        return Unit.INSTANCE;
    }
}
