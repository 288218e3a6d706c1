/*
 * Builds the list of active rooms that carry a sidekick streaming status, wraps each one with its
 * streamer and, for the stream currently being watched, the watching users, and tallies room
 * statistics into counts. The refresh method does all of this and is the single rebuild path. It
 * runs whenever the client configuration changes, whenever activeRooms reports a diff, and
 * whenever StreamWatchersListener posts it to the feature thread. All three subscriptions are made
 * in onRealmReady and undone in onStop. Each run resets roomIndex and counts, then publishes the
 * sorted result with setItems.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.ClientConfigurationModel;
import kotlin.collections.EmptyList;
import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.ListUtils2;
import unnamed.Observable;
import unnamed.NamedObservableValue;
import unnamed.ObservableList;
import unnamed.PublicUserFields;
import unnamed.RoomModel;
import unnamed.RoomStatsCounter;
import unnamed.RoomStatsCounter.RoomStatType;
import unnamed.SortKeyComparators;
import unnamed.StreamWatchers;
import unnamed.SidekickRoomModel;

public final class HPStreamingRooms extends ObservableList<SidekickRoomModel> {
    public final HPActiveRooms activeRooms;
    /**
     * Any configuration change triggers a full rebuild; refresh never reads the delivered model,
     * only the current state of activeRooms and currentStreamWatchers.
     */
    public final Observable.Observer2<ClientConfigurationModel> changeListener = new Observable.Observer2() {
        @Override
        public void onChanged(Object obj) {
            ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) obj;
            HPStreamingRooms.refresh(HPStreamingRooms.this);
        }
    };
    public final HPClientConfigurationRealmSync clientConfiguration;
    /**
     * Reset and refilled on every refresh before setItems runs, so after a refresh it describes
     * exactly the rooms just published.
     */
    public final RoomStatsCounter counts = new RoomStatsCounter();
    public final NamedObservableValue<StreamWatchers> currentStreamWatchers;
    /**
     * Any diff in activeRooms, whatever rooms it touches, reruns the whole refresh rather than
     * patching the list.
     */
    public final ObservableList.DiffResultListener diffListener = new ObservableList.DiffResultListener() {
        @Override
        public final void onDiffResult(DiffUtil.DiffResult result) {
            HPStreamingRooms.refresh(HPStreamingRooms.this);
        }
    };
    public final FeatureHost dataStore;
    /**
     * Sequence number handed to each built model in activeRooms order, before sorting, and reset
     * to 0 at the start of each refresh; three qualifying rooms get 0, 1 and 2.
     */
    public int roomIndex;
    public final String tag = "HPStreamingRooms";

    /**
     * Only stores the collaborators and calls initialize; no listener is attached until
     * onRealmReady, so refresh does not run from construction.
     */
    public HPStreamingRooms(FeatureDispatcher featureDispatcher, FeatureHost dataStore, HPClientConfigurationRealmSync clientConfiguration, HPActiveRooms activeRooms, NamedObservableValue<StreamWatchers> currentStreamWatchers) {
        super(featureDispatcher, dataStore);
        this.dataStore = dataStore;
        this.clientConfiguration = clientConfiguration;
        this.activeRooms = activeRooms;
        this.currentStreamWatchers = currentStreamWatchers;
        initialize();
    }

    /**
     * Static and takes the instance explicitly, so the listener classes can call it. It filters,
     * builds models, sorts, recounts statistics and publishes, in that order. The realm must
     * already be set whenever a watched stream has watchers.
     */
    public static final void refresh(HPStreamingRooms rooms) {
        Integer zero = 0;
        rooms.roomIndex = 0;
        ArrayList<SidekickRoomModel> streamingRooms = new ArrayList<>();
        List<RoomModel> roomList = rooms.activeRooms.getValues();
        // This list starts empty, and the loop below appends only the rooms
        // with a sidekick status, so each such room appears once in the list walked next.
        ArrayList sidekickRooms = new ArrayList();
        for (RoomModel room : roomList) {
            if (room.hasSidekickStatus()) {
                sidekickRooms.add(room);
            }
        }
        for (RoomModel room : (ArrayList<RoomModel>) sidekickRooms) {
            SidekickRoomModel streamingRoomModel = null;
            // A room is skipped silently when it has no first sidekick status or when that
            // status's user is not found among the room's users.
            SidekickStreamingStatusModel firstSidekickStatus = room.getFirstSidekickStatus();
            if (firstSidekickStatus != null) {
                PublicUserModel streamer = room.getUserById(firstSidekickStatus.userId);
                if (streamer != null) {
                    SidekickStreamingStatusModel streamingStatus = streamer.getStreamingStatus();
                    if (streamingStatus != null) {
                        // Rooms whose stream is not the one being watched get an empty watcher
                        // list.
                        List watchers = EmptyList.INSTANCE;
                        StreamWatchers streamWatchers = rooms.currentStreamWatchers.value;
                        // Watchers are only resolved for the stream that is currently being watched
                        if (streamWatchers != null && Objects.equals(streamWatchers.streamId, streamingStatus.streamId)) {
                            ArrayList<PublicUserModel> watcherUsers = new ArrayList<>();
                            watchers = watcherUsers;
                            // Each watcher id is looked up in the realm one at a time; ids with no
                            // stored user are dropped, so the list can be shorter than watcherIds.
                            for (String watcherId : (Iterable<String>) streamWatchers.watcherIds) {
                                // The realm field comes from the superclass; a refresh that
                                // reaches this point before the realm is set throws here.
                                Realm realm = rooms.realm;
                                if (realm == null) {
                                    throw new IllegalStateException("Attempting realm query with uninitialized realm.");
                                }
                                Realm queryRealm = realm;
                                RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
                                PublicUserFields.idField.equalTo(query, watcherId);
                                RealmPublicUser user = (RealmPublicUser) query.findFirst();
                                PublicUserModel watcher;
                                if (user != null) {
                                    watcher = rooms.dataStore.modelFactory.buildUserModel(user);
                                } else {
                                    watcher = null;
                                }
                                if (watcher != null) {
                                    watcherUsers.add(watcher);
                                }
                            }
                        }
                        // Post-increment: the model takes the current index and the next model
                        // gets one more, so indexes follow discovery order, not the sorted order.
                        streamingRoomModel = new SidekickRoomModel(streamer, room, watchers, rooms.roomIndex++, null, 16);
                    } else {
                        // streamingRoomModel stays null in this branch, so if this call returns,
                        // the room is not added.
                        GeneralUtils.throwIllegalArgument("streamer.fortniteStreamingStatus shouldn't be null.", rooms.tag);
                    }
                }
            }
            if (streamingRoomModel != null) {
                streamingRooms.add(streamingRoomModel);
            }
        }
        // Orders by the primary sort key and breaks ties with the secondary one.
        List sortedCopy = ListUtils2.sortedCopy(streamingRooms, SortKeyComparators.primary.thenComparing(SortKeyComparators.secondary));
        // Clearing first keeps earlier refreshes from adding to this tally.
        rooms.counts.resetAll();
        for (Object item : sortedCopy) {
            RoomModel room = ((SidekickRoomModel) item).room;
            Iterator it = room.getUsersUnmodifiable().iterator();
            while (it.hasNext()) {
                PublicUserModel publicUserModel = (PublicUserModel) it.next();
                // Friends are counted across every user of every published room, whatever the
                // room's kind.
                if (publicUserModel.isFriend()) {
                    rooms.counts.increment(RoomStatType.FRIENDS_ONLINE, 1);
                }
            }
            // put, not increment: the user count minus one, so a current room with 4 users stores
            // 3; if more than one room were current, the last in sorted order would win.
            if (room.isCurrentRoom) {
                rooms.counts.put(RoomStatType.FRIENDS_IN_MY_ROOM, room.getUsersUnmodifiable().size() - 1);
            } else if (room.isLocked) {
                if (room.isCurrentUserInvited()) {
                    rooms.counts.increment(RoomStatType.ONLINE_JOINABLE_ROOMS, 1);
                    rooms.counts.increment(RoomStatType.FRIENDS_IN_JOINABLE_ROOMS, room.getStreamingUserCount());
                }
            } else {
                rooms.counts.increment(RoomStatType.ONLINE_JOINABLE_ROOMS, 1);
                // Unlocked rooms with strangers add their streaming-user count; unlocked rooms
                // without strangers add their full user count to the mutuals tally instead.
                if (room.hasStrangers) {
                    rooms.counts.increment(RoomStatType.FRIENDS_IN_JOINABLE_ROOMS, room.getStreamingUserCount());
                } else {
                    rooms.counts.increment(RoomStatType.FRIENDS_IN_MUTUALS_ROOMS, room.getUsersUnmodifiable().size());
                }
            }
        }
        RoomStatsCounter roomStatsCounter = rooms.counts;
        RoomStatType statType = RoomStatType.ONLINE_ROOMS;
        // ONLINE_ROOMS is the sum of the mutuals, joinable and non-joinable room counters, each
        // read as 0 when absent; with 2 joinable rooms and no other entries it becomes 2.
        int total = ((Number) roomStatsCounter.getOrDefault(RoomStatType.ONLINE_MUTUALS_ROOMS, zero)).intValue();
        Object joinableRooms = rooms.counts.getOrDefault(RoomStatType.ONLINE_JOINABLE_ROOMS, zero);
        total = ((Number) joinableRooms).intValue() + total;
        Object nonJoinableRooms = rooms.counts.getOrDefault(RoomStatType.ONLINE_NON_JOINABLE_ROOMS, zero);
        roomStatsCounter.put(statType, ((Number) nonJoinableRooms).intValue() + total);
        // Publishes after the counts are final, so observers of the list see statistics that match
        // it.
        rooms.setItems(sortedCopy, true);
        sortedCopy.size();
    }

    @Override
    public void onStop() {
        // Undoes each of the three subscriptions made in onRealmReady, so no further refresh is
        // triggered after stopping.
        this.clientConfiguration.removeObserver(this.changeListener);
        this.activeRooms.removeListener(this.diffListener);
        this.currentStreamWatchers.unsubscribe(this);
    }

    @Override
    public void onRealmReady(Realm realm) {
        // All three sources lead to refresh; they are attached here because refresh needs the
        // realm for watcher lookups.
        this.clientConfiguration.addObserver(this.changeListener, true);
        this.activeRooms.addListener(this.diffListener, true);
        this.currentStreamWatchers.subscribe(this, new StreamWatchersListener(this));
    }
}
