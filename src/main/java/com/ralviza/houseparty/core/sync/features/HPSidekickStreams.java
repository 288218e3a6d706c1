/*
 * Builds the streams menu for sidekick mode as an observable list of menu items. rebuildList adds
 * items in this order: an optional sidekick mode control, then either the streaming rooms or a
 * no-current-user placeholder, then an optional live event entry. When suggested users exist, it
 * ends with a title row and one row per suggested user. onRealmReady registers observers on the
 * client configuration, streaming rooms, suggested users, current room and live event value, and
 * each change leads back to rebuildList. onStop unregisters the same five.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.ClientConfigurationModel;
import unnamed.CurrentRoomFeature;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.NamedObservableValue;
import unnamed.Observable;
import unnamed.ObservableList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RoomModel;
import unnamed.RoomState;
import unnamed.StreamsMenuItem;
import unnamed.SidekickRoomModel;

public final class HPSidekickStreams extends ObservableList<StreamsMenuItem> {
    public final HPClientConfigurationRealmSync clientConfig;

    public final HPStreamingRooms streamingRooms;

    public final HPSuggestedUsers suggestedUsers;

    public final CurrentRoomFeature currentRoom;

    public final NamedObservableValue<ActivityLiveEvent> currentActivityLiveEvent;

    /**
     * Rebuilds the menu on any client configuration change.
     */
    public final Observable.Observer2<ClientConfigurationModel> clientConfigObserver;

    /**
     * StreamsListener kinds 0 and 1 tell the streaming-rooms listener and the suggested-users
     * listener apart; both rebuild.
     */
    public final ObservableList.DiffResultListener streamsListener;

    public final ObservableList.DiffResultListener suggestedUsersListener;

    public final Observable.Observer2<RoomState> roomObserver;

    public final String tag;

    public HPSidekickStreams(FeatureDispatcher p, HPClientConfigurationRealmSync hPClientConfigurationRealmSync, HPStreamingRooms hPStreamingRooms, HPSuggestedUsers hPSuggestedUsers, CurrentRoomFeature hpCurrentRoom, NamedObservableValue<ActivityLiveEvent> observableValue) {
        super(p, null);
        // Every argument is checked for null up front, and a null one throws with the parameter
        // named.
        Intrinsics.checkNotNullParameter(p, "featureDispatcher");
        Intrinsics.checkNotNullParameter(hPClientConfigurationRealmSync, "clientConfiguration");
        Intrinsics.checkNotNullParameter(hPStreamingRooms, "hpStreamingRooms");
        Intrinsics.checkNotNullParameter(hPSuggestedUsers, "suggestedUsers");
        Intrinsics.checkNotNullParameter(hpCurrentRoom, "hpCurrentRoom");
        Intrinsics.checkNotNullParameter(observableValue, "currentActivityLiveEvent");
        this.clientConfig = hPClientConfigurationRealmSync;
        this.streamingRooms = hPStreamingRooms;
        this.suggestedUsers = hPSuggestedUsers;
        this.currentRoom = hpCurrentRoom;
        this.currentActivityLiveEvent = observableValue;
        this.tag = "HPSidekickStreams";
        this.clientConfigObserver = new Observable.Observer2<ClientConfigurationModel>() {
            @Override
            public void onChanged(ClientConfigurationModel model) {
                HPSidekickStreams streams = HPSidekickStreams.this;
                String tag = streams.tag;
                HPSidekickStreams.rebuildList(streams);
            }
        };
        this.streamsListener = new StreamsListener(0, this);
        this.suggestedUsersListener = new StreamsListener(1, this);
        this.roomObserver = new Observable.Observer2<RoomState>() {
            @Override
            public void onChanged(RoomState roomState) {
                HPSidekickStreams.rebuildList(HPSidekickStreams.this);
            }
        };
        initialize();
    }

    /**
     * Static, so the listeners and callbacks can call it with the instance. Example: with sidekick
     * enabled, no streaming rooms, the live event game disabled and two suggested users, the items
     * are SidekickModeControlItem, NoCurrentUserItem, PeopleYouMayKnowTitleItem and then two
     * PeopleYouMayKnowModelItem rows with positions 0 and 1.
     */
    public static final void rebuildList(final HPSidekickStreams hPSidekickStreams) {
        ArrayList<StreamsMenuItem> arrayList = new ArrayList<>();
        if (((ClientConfigurationModel) hPSidekickStreams.clientConfig.getData()).enableSidekick) {
            arrayList.add(new StreamsMenuItem.SidekickModeControlItem(null, 1));
        }
        // An empty room list still yields the placeholder row, so this section is always present.
        if (hPSidekickStreams.streamingRooms.getValues().isEmpty()) {
            arrayList.add(new StreamsMenuItem.NoCurrentUserItem(null, 1));
        } else {
            Iterable<SidekickRoomModel> values = hPSidekickStreams.streamingRooms.getValues();
            Intrinsics.checkNotNullExpressionValue(values, "hpStreamingRooms.values");
            for (SidekickRoomModel streamingRoomModel : values) {
                Intrinsics.checkNotNullExpressionValue(streamingRoomModel, "it");
                arrayList.add(new StreamsMenuItem.StreamingRoomItem(streamingRoomModel, null, 2));
            }
        }
        // The live event row needs the game flag, a current room without sidekick status and a
        // non-null event. The room state and the room must be non-null, or the checks throw.
        if (((ClientConfigurationModel) hPSidekickStreams.clientConfig.getData()).enableLiveEventGame) {
            RoomState roomState = hPSidekickStreams.currentRoom.getData();
            Intrinsics.checkNotNullExpressionValue(roomState, "hpCurrentRoom.value");
            RoomModel room = roomState.room;
            Intrinsics.checkNotNullExpressionValue(room, "hpCurrentRoom.value.room");
            if (!room.hasSidekickStatus()) {
                ActivityLiveEvent activityLiveEvent = hPSidekickStreams.currentActivityLiveEvent.value;
                if (activityLiveEvent != null) {
                    arrayList.add(new StreamsMenuItem.LiveEventItem(activityLiveEvent, null, 2));
                }
            }
        }
        Collection collection = hPSidekickStreams.suggestedUsers.getValues();
        Intrinsics.checkNotNullExpressionValue(collection, "suggestedUsers.values");
        // The title row is added only when at least one suggested user exists.
        if (!collection.isEmpty()) {
            arrayList.add(new StreamsMenuItem.PeopleYouMayKnowTitleItem(null, 1));
            Iterable<SuggestedUserModel> values2 = hPSidekickStreams.suggestedUsers.getValues();
            Intrinsics.checkNotNullExpressionValue(values2, "suggestedUsers.values");
            int i = 0;
            for (Object obj : values2) {
                int i2 = i + 1;
                // i goes negative only after int overflow, which the Kotlin helper reports by
                // throwing.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SuggestedUserModel model = (SuggestedUserModel) obj;
                // Each suggested user model is changed in place to hold its position: 0 for the
                // first, 1 for the second, and so on.
                model.hashCodeValue = i;
                Intrinsics.checkNotNullExpressionValue(model, "model.apply {\n          \u2026                        }");
                arrayList.add(new StreamsMenuItem.PeopleYouMayKnowModelItem(model, null, 2));
                i = i2;
            }
        }
        hPSidekickStreams.setItems(arrayList, true);
        arrayList.size();
    }

    @Override
    public void onStop() {
        // Undoes the five registrations made in onRealmReady.
        this.currentActivityLiveEvent.unsubscribe(this);
        this.clientConfig.removeObserver(this.clientConfigObserver);
        this.streamingRooms.removeListener(this.streamsListener);
        this.suggestedUsers.removeListener(this.suggestedUsersListener);
        this.currentRoom.removeObserver(this.roomObserver);
    }

    @Override
    public void onRealmReady(Realm realm) {
        this.clientConfig.addObserver(this.clientConfigObserver, true);
        this.streamingRooms.addListener(this.streamsListener, true);
        this.suggestedUsers.addListener(this.suggestedUsersListener, true);
        this.currentRoom.addObserver(this.roomObserver, true);
        // The live event subscription is keyed by this instance, which onStop passes to
        // unsubscribe.
        this.currentActivityLiveEvent.subscribe(this, new LiveEventChangeCallback(this));
    }
}
