/*
 * Queues user step sessions in a thread-safe deque and keeps size as a running total of their
 * steps. dispatchHead takes the oldest session. If it has a last screen, it starts a
 * ScreenTokenTask with that screen's key on the IO scheduler. It then subtracts the session's step
 * count and removes it.
 */
package unnamed;

import androidx.annotation.Nullable;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Deque;
import java.util.concurrent.LinkedBlockingDeque;

public class UserStepSessionQueue {
    public Deque<UserStepSession> pendingRequests = new LinkedBlockingDeque<>();
    public int size;

    @Nullable
    public UserStepSession getLastItem() {
        if (pendingRequests.isEmpty()) {
            return null;
        }
        return pendingRequests.getLast();
    }

    @Nullable
    public final UserStepSession getFirstItem() {
        // Unlike getLastItem, this throws NoSuchElementException on an empty queue instead of
        // returning null.
        return pendingRequests.getFirst();
    }

    public final void dispatchHead() {
        UserStepSession requestTask = pendingRequests.peekFirst();
        // An empty queue makes this a no-op.
        if (requestTask != null) {
            UserStepSession.Breadcrumb breadcrumb = requestTask.lastScreen;
            if (breadcrumb != null) {
                String screenToken = breadcrumb.key;
                ScreenTokenTask task = new ScreenTokenTask(this, screenToken);
                RxJavaPlugins.onAssembly(new CallableObservable(task)).u(RxSchedulers.getIoScheduler()).s(new BooleanConsumer(), RxConsumers.errorHandler, RxConsumers.completeHandler, RxConsumers.subscribeHandler);
            }
            // Sessions without a last screen are still subtracted and removed.
            size -= requestTask.steps.size();
            pendingRequests.removeFirst();
        }
    }
}
