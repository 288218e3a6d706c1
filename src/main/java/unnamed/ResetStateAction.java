package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements hE1 {
    public final LiveEventScheduler owner;

    public ResetStateAction(LiveEventScheduler liveEventScheduler) {
        this.owner = liveEventScheduler;
        super(0);
    }

    @Override
    public final Object invoke() {
        LiveEventScheduler liveEventScheduler = this.owner;
        liveEventScheduler.pendingUpdate = null;
        liveEventScheduler.scheduleUpdate();
        return YC1.a;
    }
}
