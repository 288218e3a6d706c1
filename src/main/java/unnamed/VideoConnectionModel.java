/*
 * Wraps one VideoConnectionState. It is built either directly or from a stored
 * RealmVideoConnectionState, whose number is turned back into the enum.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmVideoConnectionState;

/** The stored video connection state, read once (VideoConnectionObservable publishes it). */
public final class VideoConnectionModel {
    public final VideoConnectionState videoConnectionState;

    public VideoConnectionModel(VideoConnectionState videoConnectionState) {
        this.videoConnectionState = videoConnectionState;
    }

    public VideoConnectionModel(RealmVideoConnectionState state) {
        // VideoConnectionState.from throws IllegalStateException when a stored number has no
        // matching state.
        this(VideoConnectionState.from(state.getState()));
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends on the wrapped state alone, so two models holding the same state are
        // equal.
        return o instanceof VideoConnectionModel && ((VideoConnectionModel) o).videoConnectionState == videoConnectionState;
    }

    @Override
    public int hashCode() {
        return videoConnectionState.hashCode();
    }
}
