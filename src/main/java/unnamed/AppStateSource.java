/*
 * Holds the current MediaState for a feature dispatcher, starting from a Disconnected state built
 * with null, and lets callers replace it through setStatus, which forwards to the inherited
 * setState.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

public final class AppStateSource extends GameStateHolder<MediaState> {
    public AppStateSource(FeatureDispatcher featureDispatcher) {
        super(featureDispatcher, new MediaState.Disconnected(null));
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
    }

    public final void setStatus(MediaState mediaState) {
        Intrinsics.checkNotNullParameter(mediaState, "status");
        this.setState(mediaState);
    }
}
