/*
 * Delivers listener callbacks on the main thread and has a paused mode that queues work instead.
 * dispatch runs a task at once when called on the main looper and reposts it there from other
 * threads. While paused, dispatch appends the task to pendingTasks and changes the queue only on
 * the main thread. drainTask, once posted, runs one queued task and reschedules itself every 2
 * seconds until the queue empties or paused is set. reportError is one sender built on dispatch,
 * and addListener keeps the listener list free of duplicates.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class MainThreadDispatcher {
    public final List<Listener> listeners = new ArrayList<>();
    /**
     * Bound to the main looper, so every post here runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Tasks dispatched while paused are queued here and run one at a time.
    public boolean paused = false;
    public final ArrayDeque<Runnable> pendingTasks = new ArrayDeque<>();

    /**
     * Each run takes at most one task: with 3 queued tasks and no pause, they run at 0, 2 and 4
     * seconds after the first run.
     */
    public final Runnable drainTask = new Runnable() {

        @Override
        public void run() {
            // While paused, the queue is left intact and nothing is rescheduled, so draining stops
            // until this task is posted again.
            if (paused) {
                return;
            }
            if (pendingTasks.size() > 0){
                Runnable r = pendingTasks.removeFirst();
                r.run();
            }
            if (pendingTasks.size() > 0 && !paused) {
                handler.postDelayed(this, 2000L);
            }
        }
    };

    @FunctionalInterface
    public interface ListenerAction {
        void perform(Listener listener);
    }

    /**
     * Receives the dispatched events.
     */
    public interface Listener {
        void onTextReceived(String message);

        void onPayloadReceived(CallEventModel payload);

        void onLiveEventDismissed(LiveEvent event);

        void onLiveEventReceived(LiveEvent liveEvent);

        void onCommandReceived(NotificationPayload payload);

        void onGameUpdated(GameUpdate gameUpdate);

        void onRoomUpdated(StrangerNotificationText recvdRoom);

        void onRetryRequested();

        void onDismissed();

        void onErrorMessage(String message);

        void onAlertReceived(ConversationKey key);

        void onNotificationReceived(LockedRoomInvite invite);

        void onErrorWithCode(int code, String text, String details);

        void onConnected();

        void onVisibilityChanged(boolean isAppInForeground);

        void onDisconnected();
    }

    public static final String TAG = "oB0";

    public void addListener(Listener listener) {
        // A duplicate, judged by equals, only logs a warning and is not added a second time.
        if (this.listeners.contains(listener)) {
            ViewExtensions.warn(TAG, null);
            return;
        }
        this.listeners.add(listener);
    }

    public void reportError(int errorCode, String message, String details) {
        // The code, message and details are passed on to each listener.
        dispatch(() -> {
            // Iterating over a copy lets a listener add or remove listeners during its callback
            // without a ConcurrentModificationException.
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onErrorWithCode(errorCode, message, details);
            }
        });
    }

    public final void dispatch(Runnable dispatchTask) {

        // While paused, queue the task on the handler's thread
        if (paused) {
            // Off the main thread the add is posted, so the ArrayDeque is only touched on the main
            // thread, where the drain task also reads it.
            if (Looper.myLooper() != handler.getLooper()) {
                handler.post(() -> pendingTasks.add(dispatchTask));
            } else {
                pendingTasks.add(dispatchTask);
            }

            return;
        }

        if (Looper.myLooper() != handler.getLooper()) {
            // Reposting the whole dispatch call rechecks paused on the main thread, so a pause set
            // in the meantime still queues the task.
            handler.post(() -> dispatch(dispatchTask));
            return;
        }

        dispatchTask.run();
    }
}
