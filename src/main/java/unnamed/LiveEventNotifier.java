/*
 * Listener action carrying one LiveEvent. When it is performed on a listener, that listener's
 * onLiveEventReceived gets the stored event.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

public final class LiveEventNotifier implements MainThreadDispatcher.ListenerAction {
    public final LiveEvent liveEvent;

    public LiveEventNotifier(LiveEvent liveEvent) {
        this.liveEvent = liveEvent;
    }

    @Override
    public final void perform(MainThreadDispatcher.Listener listener) {
        listener.onLiveEventReceived(this.liveEvent);
    }
}
