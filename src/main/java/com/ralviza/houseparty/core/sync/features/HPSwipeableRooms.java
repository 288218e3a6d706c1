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

/**
 * The rooms the house swipes between: the active rooms, each as a RoomState.
 */
public final class HPSwipeableRooms extends ObservableList<RoomState> {
    public final HPActiveRooms activeRooms;

    public final ObservableList.DiffResultListener roomsListener = new DiffResultListener3(this);

    public Realm realm;

    public List<RoomState> currentState = Collections.emptyList();

    public HPSwipeableRooms(FeatureDispatcher dispatcher, FeatureHost host, HPActiveRooms activeRooms) {
        super(dispatcher, host);
        this.activeRooms = activeRooms;
        initialize();
    }

    public final List<RoomState> buildRooms(Realm realm) {
        List<RoomState> rooms = new ArrayList<>();
        for (RoomModel room : this.activeRooms) {
            rooms.add(new RoomState(room));
        }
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
