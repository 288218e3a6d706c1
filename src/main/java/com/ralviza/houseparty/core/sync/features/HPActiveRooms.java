/*
 * Turns Realm rows into the list of RoomModels that the current user may see. onRealmReady opens
 * three live result sets (rooms by creation date, users whose presence type is ROOM, and all live
 * events), puts roomsListener on each, listens to groups and subscribes to maxRooms. loadFromRealm
 * runs the same queries once without any listeners. buildRooms groups the in-room users by the
 * room id in their presence and keeps the rooms the user is in, may join or is invited to. It
 * builds each model from its RealmRoom or from a member's presence, adds a stub room when the
 * current user is in no room, and sorts the result. onStop undoes each registration.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmLiveEvent;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRoom;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.viewmodels.InRoomModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.UserPresenceModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActiveRoomComparator;
import unnamed.ActiveRoomsDiffListener;
import unnamed.ActiveRoomsRefresher;
import unnamed.FeatureHost;
import unnamed.FieldLink;
import unnamed.JoinRequest;
import unnamed.VideoTechType;
import unnamed.GeneralUtils;
import unnamed.ModelBinder;
import unnamed.ModelFactory;
import unnamed.NamedObservableValue;
import unnamed.ObservableList;
import unnamed.PublicUserFields;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import unnamed.RoomGroup;
import unnamed.RoomModel;
import unnamed.RoomType;
import unnamed.RoomsFallback;
import unnamed.UserPresenceFields;

/**
 * Cache of the rooms visible to the current user, along with the users and meta info of each of those rooms.
 */
public class HPActiveRooms extends ObservableList<RoomModel> {
    /**
     * Tag passed to the illegal-state helpers in buildRooms.
     */
    public static final String TAG = HPActiveRooms.class.getSimpleName();
    /**
     * Id of the current user; buildRooms looks up that user's row with it and copies it into each
     * RealmRoom-backed model.
     */
    public final String userId;

    /**
     * Source of the RoomGroup for each room's members; its diffs reach this list through
     * groupListener.
     */
    public final HPGroups groups;
    /**
     * Its current value is copied into every model as maxRoomCapacity; onRealmReady subscribes to
     * it and onStop unsubscribes.
     */
    public final NamedObservableValue<Integer> maxRooms;

    // Live results
    public RealmResults<RealmRoom> rooms;
    public RealmResults<RealmPublicUser> roomUsers;
    public RealmResults<RealmLiveEvent> liveEvents;
    /**
     * All three live result sets share this listener, so a change in rooms, room users or live
     * events goes to the same handler.
     */
    public final RealmChangeListener roomsListener = new ActiveRoomsRefresher(this);
    public final ObservableList.DiffResultListener groupListener = new ActiveRoomsDiffListener(this);

    //------------------------------------------------------------------------------------------------------------------
    // Instantiation.
    //------------------------------------------------------------------------------------------------------------------

    public HPActiveRooms(final FeatureDispatcher dispatch, final FeatureHost host, HPGroups groups, String currentUserId,
                         NamedObservableValue<Integer> maxRooms) {
        super(dispatch, host);

        // Save arguments.
        userId = currentUserId;
        this.groups = groups;
        this.maxRooms = maxRooms;
        // Every argument is stored before initialize() because the Realm callbacks read groups,
        // maxRooms and userId.
        initialize();
    }

    //------------------------------------------------------------------------------------------------------------------
    // Room models computing.
    //------------------------------------------------------------------------------------------------------------------

    /**
     * Returns a valid list of RoomModels from the cache on the Realm instance.
     */
    @SuppressWarnings("unchecked")
    public final List<RoomModel> buildRooms(Realm realm, RealmResults<RealmRoom> rooms,
                                            RealmResults<RealmPublicUser> roomUsers, RealmResults<RealmLiveEvent> liveEvents) {
        List<RoomModel> rooms2 = new ArrayList<RoomModel>();
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // Receive current user and a map of each RealmPublicUser grouped by roomId
        RealmPublicUser currentUser = null;
        // The current user's row is found by id with findFirst. When the row is missing,
        // currentUser is null, which turns off the invite check, makes the presence-only branch
        // build the current user model from userId, and prevents the stub room.
        Realm currentUserRealm = ModelBinder.builderFor(realm).realm;
        RealmQuery<RealmPublicUser> currentUserQuery =
                GeneralUtils.newRealmQuery(
                        currentUserRealm, currentUserRealm,
                        RealmPublicUser.class);
        PublicUserFields.idField.equalTo(currentUserQuery, userId);
        currentUser = currentUserQuery.findFirst();

        // Rooms are indexed by id so that each group of users finds its RealmRoom in one lookup; a
        // duplicate id keeps the later row.
        Map<String, RealmRoom> roomsMap = new HashMap<String, RealmRoom>();
        for (final RealmRoom room : rooms) {
            roomsMap.put(room.getId(), room);
        }
        // Users are grouped by the room id in their presence, keeping the Realm sort order. A list
        // is created only when a user is added to it, so every group holds at least one user.
        Map<String, List<RealmPublicUser>> userRooms = new HashMap<String, List<RealmPublicUser>>();
        for (final RealmPublicUser otherRoomUser : roomUsers) {
            // A user without a presence or without a room id is reported through throwIllegalState
            // and, if that call returns, is skipped.
            if (otherRoomUser.getUserPresence() == null || otherRoomUser.getUserPresence().getRoomId() == null) {
                GeneralUtils.throwIllegalState("roomId can't be null for a user with userPresence as in a room.", TAG);
                continue;
            }
            String roomId = otherRoomUser.getUserPresence().getRoomId();
            List<RealmPublicUser> otherRoomUserList = userRooms.get(roomId);
            if (otherRoomUserList == null) {
                otherRoomUserList = new ArrayList<RealmPublicUser>();
                userRooms.put(roomId, otherRoomUserList);
            }
            otherRoomUserList.add(otherRoomUser);
        }

        // For each roomId, compute PublicUserModel set
        boolean currentUserInActiveRoom = false;
        Set<Map.Entry<String, List<RealmPublicUser>>> roomId = userRooms.entrySet();
        for (final Map.Entry<String, List<RealmPublicUser>> entry : roomId) {
            List<PublicUserModel> currentRoomUsers = new ArrayList<PublicUserModel>();
            boolean currentRoom = false;
            boolean strangers = false;
            boolean around = false;
            // Every member gets a model. The current user sets currentRoom and
            // currentUserInActiveRoom and counts as neither friend nor stranger. Every other
            // member sets around when they are a friend and strangers otherwise.
            for (RealmPublicUser user : entry.getValue()) {
                PublicUserModel userModel = getHost().modelFactory.buildUserModel(user);
                currentRoomUsers.add(userModel);
                if (userModel.isSelf) {
                    currentRoom = true;
                    currentUserInActiveRoom = true;
                    continue;
                }
                if (userModel.isFriend()) {
                    around = true;
                } else {
                    strangers = true;
                }
            }
            boolean includeFriendsRoom = false;
            // The RealmRoom is looked up for every room; a room without one is built from a
            // user's presence.
            RealmRoom roomObj = roomsMap.get(entry.getKey());
            InRoomModel inRoom = null;
            if (roomObj == null) {
                // get(0) is safe because every group holds at least one user; that first member's
                // presence supplies the room data.
                RealmUserPresence presence = entry.getValue().get(0).getUserPresence();
                if (presence == null) {
                    GeneralUtils.throwIllegalState("Cannot include room when no RealmRoom or PublicRoom present.", TAG);
                    continue;
                }
                inRoom = new InRoomModel(presence);
            }
            // A room is shown when the current user is in it, when it has a friend and is not a
            // locked RealmRoom, or when the current user is among the RealmRoom's invited users. A
            // room known only from presence counts as unlocked here. For example, a locked
            // RealmRoom with two friends and no invite for the current user is left out. A room of
            // strangers only is shown just when the current user is in it or invited.
            if (currentRoom || (!(roomObj != null && roomObj.isLocked()) && around) ||
                    (currentUser != null && roomObj != null && roomObj.getInvitedUsers().contains(currentUser))) {
                includeFriendsRoom = true;
            }
            if (includeFriendsRoom) {
                // The RoomGroup is found from the full member list, current user included.
                RoomGroup session = groups.findHouseForUsers(currentRoomUsers);
                if (roomObj != null) {
                    ModelFactory factory = getHost().modelFactory;
                    // Capacity is read from maxRooms on every build, so a new value appears in the
                    // next rebuild.
                    int maxRoomCount = maxRooms.value.intValue();
                    RoomModel.Builder builder = new RoomModel.Builder();
                    builder.isCurrentRoom = currentRoom;
                    // For example, the current user alone in a room that has an id gives one
                    // member, so isAloneRoom is true; a second member makes it false.
                    builder.isAloneRoom = currentRoom && currentRoomUsers.size() == 1;
                    builder.currentUserId = userId;
                    builder.hasStrangers = strangers;
                    builder.roomGroup = session;
                    builder.id = roomObj.getId();
                    builder.color = RoomModel.parseColor(roomObj.getColor());
                    builder.isLocked = roomObj.isLocked();
                    builder.users = currentRoomUsers;
                    builder.invitedUsers = new ArrayList<>();
                    builder.createdAt = roomObj.getCreatedAt();
                    builder.userIdsOnPhone = new ArrayList<>();
                    builder.userIdsWithWeakConnection = Collections.emptyList();
                    builder.maxRoomCapacity = maxRoomCount;
                    // Invited users are turned into models with the same factory as the members.
                    if (roomObj.getInvitedUsers() != null) {
                        for (Object member : roomObj.getInvitedUsers()) {
                            ((List) builder.invitedUsers).add(factory.buildUserModel((RealmPublicUser) member));
                        }
                    }
                    if (roomObj.getRealmRoomSession() != null) {
                        // The session's getters read its row: the join key is its latest ticket (getRegion), its video tech getMaxViewers.
                        builder.sessionModel = new JoinRequest(roomObj.getRealmRoomSession().getId(), roomObj.getId(),
                                roomObj.getRealmRoomSession().getRegion(), VideoTechType.from(roomObj.getRealmRoomSession().getMaxViewers()));
                    }
                    // The locking user model is set only when the room has a locking user.
                    RealmPublicUser owner = roomObj.getLockingUser();
                    if (owner != null) {
                        builder.lockingUser = factory.buildUserModel(owner);
                    }
                    // Members on the phone are only added to userIdsOnPhone. Among the other
                    // members, the first one in list order whose gameContentId matches an event
                    // sets liveEvent. If that member's id matches no event, liveEvent stays null
                    // and the next member's id is tried. Every event is scanned for the chosen id.
                    for (PublicUserModel roomUser : currentRoomUsers) {
                        UserPresenceModel userPresence = roomUser.presenceModel;
                        if (userPresence != null) {
                            InRoomModel userInRoom = userPresence.inRoom;
                            if (userInRoom != null) {
                                if (userInRoom.isOnPhone) {
                                    builder.userIdsOnPhone.add(roomUser.id);
                                    continue;
                                }
                                // Attach the first live event referenced by a user in the room
                                if (builder.liveEvent == null && !TextUtils.isEmpty(userInRoom.gameContentId)) {
                                    String liveEventId = roomUser.presenceModel.inRoom.gameContentId;
                                    Iterator<RealmLiveEvent> liveEventsIterator = liveEvents.iterator();
                                    while (liveEventsIterator.hasNext()) {
                                        RealmLiveEvent event = liveEventsIterator.next();
                                        if (liveEventId.equals(event.getId())) {
                                            builder.liveEvent = new LiveEvent(event);
                                        }
                                    }
                                }
                                continue;
                            }
                        }
                        // Reached only for a member with no presence or no inRoom; that member
                        // stays in users and is only reported.
                        GeneralUtils.reportIllegalState("Should never have a user in a room without a corresponding inRoom object", RoomModel.TAG);
                    }
                    rooms2.add(new RoomModel(builder));
                } else {
                    // Without the current user's row, a model is made from userId alone, so this
                    // branch always has a current user model.
                    PublicUserModel currentUserModel = currentUser != null
                            ? getHost().modelFactory.buildUserModel(currentUser)
                            : PublicUserModel.forIdAndPresence(true, userId);
                    int maxRoomCount = maxRooms.value.intValue();
                    RoomModel.Builder builder = new RoomModel.Builder();
                    builder.isCurrentRoom = currentRoom;
                    builder.isAloneRoom = currentRoom && currentRoomUsers.size() == 1;
                    builder.currentUserId = currentUserModel.id;
                    builder.hasStrangers = strangers;
                    builder.roomGroup = session;
                    // Id, color, lock state and creation date come from the first member's
                    // presence instead of a RealmRoom; no session model or locking user is set in
                    // this branch.
                    builder.id = inRoom.roomId;
                    builder.color = RoomModel.parseColor(inRoom.roomColor);
                    builder.isLocked = inRoom.isLocked;
                    builder.users = currentRoomUsers;
                    builder.invitedUsers = new ArrayList<>();
                    builder.createdAt = inRoom.roomCreatedAt;
                    builder.userIdsOnPhone = new ArrayList<>();
                    builder.userIdsWithWeakConnection = Collections.emptyList();
                    builder.maxRoomCapacity = maxRoomCount;
                    // A locked presence-only room lists the current user as its only invited user.
                    if (builder.isLocked) {
                        builder.invitedUsers.add(currentUserModel);
                    }
                    // Same per-member pass as in the RealmRoom branch: on-phone ids are collected
                    // and the first matching live event is attached.
                    for (PublicUserModel roomUser : currentRoomUsers) {
                        UserPresenceModel userPresence = roomUser.presenceModel;
                        if (userPresence != null) {
                            InRoomModel userInRoom = userPresence.inRoom;
                            if (userInRoom != null) {
                                if (userInRoom.isOnPhone) {
                                    builder.userIdsOnPhone.add(roomUser.id);
                                    continue;
                                }
                                // Attach the first live event referenced by a user in the room
                                if (builder.liveEvent == null && !TextUtils.isEmpty(userInRoom.gameContentId)) {
                                    String liveEventId = roomUser.presenceModel.inRoom.gameContentId;
                                    Iterator<RealmLiveEvent> liveEventsIterator = liveEvents.iterator();
                                    while (liveEventsIterator.hasNext()) {
                                        RealmLiveEvent event = liveEventsIterator.next();
                                        if (liveEventId.equals(event.getId())) {
                                            builder.liveEvent = new LiveEvent(event);
                                        }
                                    }
                                }
                                continue;
                            }
                        }
                        GeneralUtils.reportIllegalState("Should never have a user in a room without a corresponding inRoom object", RoomModel.TAG);
                    }
                    rooms2.add(new RoomModel(builder));
                }
            }
        }

        // If the current user is alone, create a stub room, as it does not have a room ID yet.
        if (!currentUserInActiveRoom && currentUser != null) {
            PublicUserModel currentUserModel = getHost().modelFactory.buildUserModel(currentUser);
            int maxRoomCount = maxRooms.value.intValue();
            RoomModel.Builder builder = new RoomModel.Builder();
            // The fixed id lets findRoom locate the stub.
            builder.id = "ALONE_ROOM_STUB";
            // Opaque black
            builder.color = -16777216;
            builder.isCurrentRoom = true;
            builder.isAloneRoom = true;
            builder.isLocked = false;
            builder.hasStrangers = false;
            // The creation time is the time of this build, so it changes on every rebuild.
            builder.createdAt = new Date();
            builder.roomGroup = null;
            builder.users = new ArrayList<>(Collections.singletonList(currentUserModel));
            builder.invitedUsers = Collections.emptyList();
            builder.sessionModel = JoinRequest.createDefault();
            builder.userIdsOnPhone = Collections.emptyList();
            builder.userIdsWithWeakConnection = Collections.emptyList();
            builder.maxRoomCapacity = maxRoomCount;
            // Index 0 is only the insertion point; the sort below decides the stub's final place.
            rooms2.add(0, new RoomModel(builder));
        }

        // Sort the rooms
        Collections.sort(rooms2, ActiveRoomComparator.INSTANCE);

        return rooms2;
    }

    //------------------------------------------------------------------------------------------------------------------
    // Lookup.
    //------------------------------------------------------------------------------------------------------------------

    public RoomModel findRoom(String roomId) {
        // Linear scan over the current values; it returns the first model whose id equals roomId,
        // or null when none matches.
        for (RoomModel room : getValues()) {
            if (room.id.equals(roomId)) {
                return room;
            }
        }

        return null;
    }

    //------------------------------------------------------------------------------------------------------------------
    // Changes from Realm listeners.
    //------------------------------------------------------------------------------------------------------------------

    /**
     * Rebuilds the room list with the current live events.
     */
    public final void refreshRooms(Realm realm, RealmResults<RealmRoom> rooms,
                                   RealmResults<RealmPublicUser> roomUsers) {
        // Live events come from the field assigned in onRealmReady, not from a parameter, so this
        // method must run after onRealmReady.
        setItems(buildRooms(realm, rooms, roomUsers, liveEvents), true);
    }

    //------------------------------------------------------------------------------------------------------------------
    // Convenient operations in postInitialize/deinit.
    //------------------------------------------------------------------------------------------------------------------

    @Override
    @SuppressWarnings("rawtypes")
    public void onStop() {
        release();
        // Each step mirrors a registration in onRealmReady: groupListener, the three change
        // listeners and the maxRooms subscription.
        groups.removeListener(groupListener);
        // Every listener is removed from each result set, not only this instance's.
        rooms.removeAllChangeListeners();
        roomUsers.removeAllChangeListeners();
        liveEvents.removeAllChangeListeners();
        maxRooms.unsubscribe(this);
    }

    /**
     * Sets up the live sources and registrations; unlike loadFromRealm, it does not build the room
     * list itself.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onRealmReady(final Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // Rooms, sorted descending
        Realm roomRealm = ModelBinder.builderFor(realm).realm;
        RealmQuery<RealmRoom> roomsQuery = GeneralUtils.newRealmQuery(roomRealm, roomRealm,
                RealmRoom.class);
        // Rooms are sorted by createdAt, newest first, and roomsMap is filled in that order.
        roomsQuery.sort("createdAt", Sort.DESCENDING);
        rooms = roomsQuery.findAll();
        rooms.addChangeListener(roomsListener);

        // Users in a room, sorted by their presence dates
        Realm inRoomRealm = ModelBinder.builderFor(realm).realm;
        RealmQuery<RealmPublicUser> roomUsersQuery =
                GeneralUtils.newRealmQuery(inRoomRealm, inRoomRealm,
                        RealmPublicUser.class);
        FieldLink<RealmPublicUser, RealmUserPresence> userPresenceRelationship =
                PublicUserFields.PRESENCE;
        // Only users whose presence type equals the ROOM value are fetched.
        userPresenceRelationship.linkShort(UserPresenceFields.typeField)
                .equalTo(roomUsersQuery, (short) RoomType.ROOM.getValue());
        // Sorted by last seen and then by room creation date, both newest first; this becomes the
        // member order inside each room group.
        roomUsersQuery.sort(userPresenceRelationship.link(UserPresenceFields.lastSeenField).name, Sort.DESCENDING,
                userPresenceRelationship.link(UserPresenceFields.roomCreatedAtField).name, Sort.DESCENDING);
        roomUsers = roomUsersQuery.findAll();
        roomUsers.addChangeListener(roomsListener);

        // All live events
        Realm realmLiveEvent = ModelBinder.builderFor(realm).realm;
        // checkIfValid throws if this Realm instance is closed or is used from another thread,
        // before the live-event query is built directly.
        realmLiveEvent.checkIfValid();
        liveEvents = new RealmQuery<>(realmLiveEvent, RealmLiveEvent.class).findAll();
        liveEvents.addChangeListener(roomsListener);

        groups.addListener(groupListener, false);
        // The fallback receives the Realm given here; onStop unsubscribes using this same
        // instance.
        maxRooms.subscribe(this, new RoomsFallback(this, realm));
    }

    /**
     * Runs the same three queries as onRealmReady and builds the rooms once. No listeners are
     * attached, and the results stay in locals instead of the fields.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RoomModel> loadFromRealm(final Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // Rooms, sorted descending
        Realm roomRealm = ModelBinder.builderFor(realm).realm;
        RealmQuery<RealmRoom> roomsQuery = GeneralUtils.newRealmQuery(roomRealm, roomRealm,
                RealmRoom.class);
        roomsQuery.sort("createdAt", Sort.DESCENDING);
        RealmResults<RealmRoom> rooms = roomsQuery.findAll();

        // Users in a room, sorted by their presence dates
        Realm inRoomRealm = ModelBinder.builderFor(realm).realm;
        RealmQuery<RealmPublicUser> roomUsersQuery =
                GeneralUtils.newRealmQuery(inRoomRealm, inRoomRealm,
                        RealmPublicUser.class);
        FieldLink<RealmPublicUser, RealmUserPresence> userPresenceRelationship =
                PublicUserFields.PRESENCE;
        userPresenceRelationship.linkShort(UserPresenceFields.typeField)
                .equalTo(roomUsersQuery, (short) RoomType.ROOM.getValue());
        roomUsersQuery.sort(userPresenceRelationship.link(UserPresenceFields.lastSeenField).name, Sort.DESCENDING,
                userPresenceRelationship.link(UserPresenceFields.roomCreatedAtField).name, Sort.DESCENDING);
        RealmResults<RealmPublicUser> roomUsers = roomUsersQuery.findAll();

        // All live events
        Realm realmLiveEvent = ModelBinder.builderFor(realm).realm;
        realmLiveEvent.checkIfValid();
        RealmResults<RealmLiveEvent> liveEvents = new RealmQuery<>(realmLiveEvent, RealmLiveEvent.class).findAll();

        return buildRooms(realm, rooms, roomUsers, liveEvents);
    }
}
