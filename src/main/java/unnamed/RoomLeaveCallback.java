/*
 * Callback for the result of leaving a room. A failed leave is reported through
 * CommonUtils.throwIllegalState with the service's log tag. Then, unless that report throws, the
 * latch is counted down and onDone runs.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class RoomLeaveCallback implements VideoServiceBase.EmptyCallback {

    public RoomLeaveCallback(MadnessService villageRoom, CountDownLatch lock, Runnable onDone) {
        this.$villageRoom = villageRoom;
        this.$lock = lock;
        this.$onDone = onDone;
    }

    @Override
    public final void onLeaveResult(boolean success) {
        MadnessService villageRoom = this.$villageRoom;
        CountDownLatch lock = this.$lock;
        Runnable onDone = this.$onDone;

        if (!success) {
            CommonUtils.throwIllegalState("Leaving room failed while destroying madness controller.", villageRoom.logTag);
        }

        // countDown comes before onDone, so a thread waiting on the latch is released before
        // onDone starts.
        lock.countDown();
        onDone.run();
    }

    public final MadnessService $villageRoom;
    public final CountDownLatch $lock;
    public final Runnable $onDone;
}
