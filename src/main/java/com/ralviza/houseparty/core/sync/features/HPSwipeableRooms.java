package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.DiffResultListener3;
import unnamed.FeatureHost;
import unnamed.ObservableList;
import unnamed.RoomState;
import unnamed.RoomModel;
import unnamed.RoomsRefreshTask;
import unnamed.VideoManager;
import unnamed.VideoStateSnapshot;

/**
 * The rooms the house swipes between: the active rooms, each as a RoomState, in the reverse of their order, so the current room
 * (the alone stub included) is last.
 */
public final class HPSwipeableRooms extends ObservableList<RoomState> {
    public final HPActiveRooms activeRooms;

    public final ObservableList.DiffResultListener roomsListener = new DiffResultListener3(this);

    public Realm realm;

    public List<RoomState> currentState = Collections.emptyList();

    /** The room video (set by the client with its video manager): the intended room's participants carry their video streams. */
    public VideoManager video;

    /** On the feature thread: the rooms are built again each time the room video changes. */
    public final void followVideo(VideoManager video) {
        this.video = video;
        video.addObserver(snapshot -> {
            if (this.realm != null) rebuildRooms(this.realm);
        }, false);
    }

    public HPSwipeableRooms(FeatureDispatcher dispatcher, FeatureHost host, HPActiveRooms activeRooms) {
        super(dispatcher, host);
        this.activeRooms = activeRooms;
        initialize();
    }

    public final List<RoomState> buildRooms(Realm realm) {
        List<RoomState> rooms = new ArrayList<>();
        for (RoomModel room : this.activeRooms) {
            VideoManager video = this.video;
            VideoStateSnapshot snapshot = video != null && video.intendedRoom != null && room.id.equals(video.intendedRoom.roomId) ? video.getData() : null;
            rooms.add(snapshot != null && snapshot.hasParticipants() ? new RoomState(room, snapshot) : new RoomState(room));
        }
        Collections.reverse(rooms);
        return rooms;
    }

    public final void updateRooms(List<RoomState> rooms, boolean detectMoves) {
        this.currentState = rooms;
        setItems(rooms, detectMoves);
    }

    public final void rebuildRooms(Realm realm) {
        updateRooms(buildRooms(realm), true);
    }

    public final void refresh(List<RoomState> rooms) {
        updateRooms(rooms, false);
    }

    @Override
    public Runnable createRefreshRunnable() {
        return new RoomsRefreshTask(this);
    }

    @Override
    public void onRealmReady(Realm realm) {
        this.realm = realm;
        this.activeRooms.addListener(this.roomsListener, false);
        rebuildRooms(realm);
    }

    @Override
    public void onStop() {
        this.activeRooms.removeListener(this.roomsListener);
    }
}
