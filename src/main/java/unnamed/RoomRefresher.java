package unnamed;

public final class RoomRefresher implements sw1 {
    public final RoomListFeature manager;

    @Override
    public final void b(Object obj) {
        RoomListFeature feature = this.manager;
        Bw1 results = (Bw1) obj;
        feature.publishRooms(feature.buildRooms(feature.rooms));
    }

    public RoomRefresher(RoomListFeature feature) {
        this.manager = feature;
    }
}
