/*
 * Keeps an observable list of the players in the current room for one game kind, rebuilt from
 * three live sources: the current user, a per-user availability map and a per-user entitlements
 * map. A change to either map, and the one-time move out of the "ALONE_ROOM_STUB" room, leads to
 * refreshPlayers. refreshPlayers rebuilds the list through buildPlayerList and recounts READY
 * players into readyCount. Observers are attached in onRealmReady and detached in onStop, and
 * roomId decides which availability entries belong to the room. The counting methods read whatever
 * list refreshPlayers last stored.
 */
package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.GameEntitlement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.GameKind;
import unnamed.GameStateHolder;
import unnamed.GamesPlayerModel;
import unnamed.InRoomGamePlayer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListUtils2;
import unnamed.Observable;
import unnamed.ObservableList;
import io.realm.Realm;
import unnamed.RoomState;
import unnamed.ViewExtensions;

public final class HPInRoomGamePlayers extends ObservableList<InRoomGamePlayer> {
    public final GameStateHolder<Map<String, GamesPlayerModel>> availability;
    public final Observable<Map<String, List<GameEntitlement>>> entitlements;
    public final GameKind gameType;
    public final Observable<RoomState> currentRoom;
    public final Observable<PublicUserModel> currentUser;

    /**
     * Number of READY entries in the last list stored by refreshPlayers, the only writer, so it
     * stays 0 until the first refresh. It includes the current user's entry, which buildPlayerList
     * adds as READY.
     */
    public int readyCount;

    public final Observable.Observer2<Map<String, GamesPlayerModel>> availabilityObserver;
    public final Observable.Observer2<Map<String, List<GameEntitlement>>> entitlementsObserver;
    public final Observable.Observer2<RoomState> roomObserver;
    /**
     * Room whose availability entries are listed. It is taken from currentRoom at construction and
     * replaced at most once, by roomObserver, when the room id stops being the stub id.
     */
    public String roomId;

    /**
     * No observer is registered here; the ones built below only start listening in onRealmReady.
     */
    public HPInRoomGamePlayers(GameKind gameType, Observable<RoomState> currentRoom, Observable<PublicUserModel> currentUser, GameStateHolder<Map<String, GamesPlayerModel>> availability, Observable<Map<String, List<GameEntitlement>>> entitlements, FeatureDispatcher featureDispatcher) {
        super(featureDispatcher, null);
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        Intrinsics.checkNotNullParameter(currentRoom, "currentRoom");
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        Intrinsics.checkNotNullParameter(availability, "availability");
        Intrinsics.checkNotNullParameter(entitlements, "entitlements");
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        this.gameType = gameType;
        this.currentRoom = currentRoom;
        this.currentUser = currentUser;
        this.availability = availability;
        this.entitlements = entitlements;
        this.availabilityObserver = new Observable.Observer2<Map<String, GamesPlayerModel>>() {
            @Override
            public void onChanged(Map<String, GamesPlayerModel> value) {
                HPInRoomGamePlayers.this.refreshPlayers();
            }
        };
        this.entitlementsObserver = new Observable.Observer2<Map<String, List<GameEntitlement>>>() {
            @Override
            public void onChanged(Map<String, List<GameEntitlement>> value) {
                HPInRoomGamePlayers.this.refreshPlayers();
            }
        };
        this.roomObserver = new Observable.Observer2<RoomState>() {
            @Override
            public void onChanged(RoomState room) {
                // Waits until the user has left the placeholder room, then stops listening
                if (!Intrinsics.areEqual(room.id, "ALONE_ROOM_STUB")) {
                    String id = room.id;
                    Intrinsics.checkNotNullExpressionValue(id, "room.id");
                    HPInRoomGamePlayers.this.roomId = id;
                    HPInRoomGamePlayers.this.refreshPlayers();
                    HPInRoomGamePlayers.this.currentRoom.removeObserver(this);
                }
            }
        };
        // Seeds roomId from the room as it is now, which may still be the stub id; roomObserver
        // can replace it later.
        String str = currentRoom.getValue().id;
        Intrinsics.checkNotNullExpressionValue(str, "currentRoom.value.id");
        this.roomId = str;
        // initialize() is the last step, so every field and observer above is already assigned
        // when it runs.
        initialize();
    }

    @Override
    public List<InRoomGamePlayer> loadFromRealm(Realm realm) {
        // The realm argument is ignored: the list comes only from the observable sources.
        return buildPlayerList();
    }

    public final void refreshPlayers() {
        // The list is replaced first and the count is taken from getValues() afterwards. For
        // example, self READY, A READY and B CONTACTING give readyCount 2, and an empty list
        // leaves it 0.
        setItems(buildPlayerList(), true);
        List<InRoomGamePlayer> values = getValues();
        Intrinsics.checkNotNullExpressionValue(values, "values");
        int i = 0;
        if (!values.isEmpty()) {
            int count = 0;
            for (InRoomGamePlayer player : values) {
                // The incremented count is checked for going negative, which only an int overflow
                // can cause, and that path goes to ListUtils2.throwCountOverflow.
                if ((player.availability == InRoomGamePlayer.Availability.READY) && (count = count + 1) < 0) {
                    ListUtils2.throwCountOverflow();
                    throw null;
                }
            }
            i = count;
        }
        this.readyCount = i;
    }

    /** Counts players who can't play this game here: either side must upgrade, or their platform lacks it. */
    public final int getUnsupportedParticipantsCount() {
        int count = 0;
        for (InRoomGamePlayer player : getValues()) {
            if (player.availability == InRoomGamePlayer.Availability.THEY_NEED_TO_UPGRADE
                    || player.availability == InRoomGamePlayer.Availability.YOU_NEED_TO_UPGRADE
                    || player.availability == InRoomGamePlayer.Availability.DISABLED_ON_PLATFORM) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts entries that are neither READY nor CONTACTING, so UNKNOWN and the upgrade and
     * platform states all count. For UNKNOWN, THEY_NEED_TO_UPGRADE and READY it returns 2.
     */
    public final int countPendingPlayers() {
        List<InRoomGamePlayer> values = getValues();
        Intrinsics.checkNotNullExpressionValue(values, "values");
        int i = 0;
        if (!values.isEmpty()) {
            int count = 0;
            for (InRoomGamePlayer player : values) {
                if ((player.availability != InRoomGamePlayer.Availability.READY) && player.availability != InRoomGamePlayer.Availability.CONTACTING && (count = count + 1) < 0) {
                    ListUtils2.throwCountOverflow();
                    throw null;
                }
            }
            i = count;
        }
        return i;
    }

    public final List<InRoomGamePlayer> buildPlayerList() {
        // Builds a fresh list: the current user first, then each availability entry whose roomId
        // equals this.roomId, in the map's iteration order.
        List collections2 = Collections.emptyList();
        ArrayList players = new ArrayList<>();
        PublicUserModel user = this.currentUser.getValue();
        // The self entry is added only when a current user exists and is marked isSelf. It is
        // READY whatever the availability map says.
        if (user != null && user.isSelf) {
            Object value = this.currentUser.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "currentUser.value");
            PublicUserModel publicUserModel = (PublicUserModel) value;
            InRoomGamePlayer.Availability ready = InRoomGamePlayer.Availability.READY;
            List<GameEntitlement> list = this.entitlements.getValue().get(this.currentUser.getValue().id);
            // A user with no entitlements entry gets the shared empty list rather than null.
            List selfEntitlements = list != null ? list : collections2;
            players.add(new InRoomGamePlayer(publicUserModel, ready, selfEntitlements, null, 8));
        }
        ArrayList arrayList = new ArrayList();
        for (Object next : this.availability.getValue().values()) {
            // areEqual compares by value, so an entry whose roomId is null never matches the
            // non-null roomId.
            if (Intrinsics.areEqual(((GamesPlayerModel) next).roomId, this.roomId)) {
                arrayList.add(next);
            }
        }
        Collection arrayList2 = new ArrayList(ViewExtensions.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            GamesPlayerModel gamesPlayerModel = (GamesPlayerModel) it.next();
            PublicUserModel publicUser = gamesPlayerModel.publicUser;
            InRoomGamePlayer.Availability playerAvailability = gamesPlayerModel.games.get(this.gameType);
            // A player whose games map has no entry for this gameType is listed as UNKNOWN, which
            // countPendingPlayers then counts as pending.
            if (playerAvailability == null) {
                playerAvailability = InRoomGamePlayer.Availability.UNKNOWN;
            }
            // Other players' entitlements are looked up by playerId, while the self entry uses the
            // user model's id.
            List<GameEntitlement> list2 = this.entitlements.getValue().get(gamesPlayerModel.playerId);
            List playerEntitlements = list2 != null ? list2 : collections2;
            arrayList2.add(new InRoomGamePlayer(publicUser, playerAvailability, playerEntitlements, null, 8));
        }
        ListUtils2.addAll(players, arrayList2);
        return players;
    }

    @Override
    public void onStop() {
        release();
        // All three observers are removed, including roomObserver when it has already removed
        // itself or was never added.
        this.entitlements.removeObserver(this.entitlementsObserver);
        this.availability.removeObserver(this.availabilityObserver);
        this.currentRoom.removeObserver(this.roomObserver);
    }

    @Override
    public void onRealmReady(Realm realm) {
        // roomObserver is only needed while still in the stub room; in a real room roomId is
        // already correct.
        if (Intrinsics.areEqual(this.currentRoom.getValue().id, "ALONE_ROOM_STUB")) {
            this.currentRoom.addObserver(this.roomObserver, false);
        }
        this.availability.addObserver(this.availabilityObserver, false);
        this.entitlements.addObserver(this.entitlementsObserver, false);
        // Explicit refresh so the list is filled without waiting for a change notification.
        refreshPlayers();
    }
}
