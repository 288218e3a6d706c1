package unnamed;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class RoomRefresher implements RealmChangeListener {
    public final RoomListFeature manager;

    @Override
    public final void onChange(Object obj) {
        RoomListFeature feature = this.manager;
        RealmResults results = (RealmResults) obj;
        feature.publishRooms(feature.buildRooms(feature.rooms));
    }

    public RoomRefresher(RoomListFeature feature) {
        this.manager = feature;
    }
}
