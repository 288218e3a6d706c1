/*
 * Realm change listener that ignores the delivered results, rebuilds connection state from the
 * feature's own results field and pushes it through setData.
 */
package unnamed;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class RoomRefresher implements RealmChangeListener {
    public final VideoConnectionObservable manager;

    @Override
    public final void onChange(Object obj) {
        VideoConnectionObservable feature = this.manager;
        RealmResults results = (RealmResults) obj;
        feature.setData(feature.toConnectionState(feature.results));
    }

    public RoomRefresher(VideoConnectionObservable feature) {
        this.manager = feature;
    }
}
