/*
 * Builds the flat item list for a conversation screen and republishes it with setData whenever the
 * current room, the conversations or the friend list change. buildItemList puts a room entry first
 * when the room is not locked, then one entry per conversation, then a footer and the sorted
 * friends who have no one-to-one conversation yet. loadConfiguration registers the listeners and
 * seeds the list; stopListening removes the same listeners, so the two are expected to be called
 * as a pair. isRoomPrivate holds the last lock state the room observer saw, so a full rebuild
 * happens only when that state flips.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPBestFriends;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import io.realm.Realm;
import kotlin.jvm.internal.Ref;
import com.ralviza.houseparty.core.sync.realm.RealmConversation;

public final class ConversationListPresenter extends Observable {
    public final Observable currentRoom;
    public final ObservableList<Conversation> conversations;
    public final ObservableList<PublicUserModel> myFriends;
    /**
     * Not final and read by BestFriendComparator through getValues() while friends are sorted, so
     * its values decide the tie-break between friends in the same room.
     */
    public HPBestFriends bestFriends;
    public final StringProvider stringProvider;
    public final Observable.Observer2 roomObserver;
    public final ObservableList.DiffResultListener conversationsObserver;
    /**
     * Starts as true, so the first room callback with an unlocked room counts as a change and
     * triggers a full rebuild.
     */
    public boolean isRoomPrivate = true;

    public ConversationListPresenter(FeatureDispatcher featureDispatcher, Observable currentRoom, ObservableList<Conversation> conversations, ObservableList<PublicUserModel> myFriends, HPBestFriends hpBestFriends, StringProvider stringProvider) {
        super(featureDispatcher);
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        Intrinsics.checkNotNullParameter(currentRoom, "currentRoom");
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        Intrinsics.checkNotNullParameter(myFriends, "myFriends");
        Intrinsics.checkNotNullParameter(hpBestFriends, "hpBestFriends");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.currentRoom = currentRoom;
        this.conversations = conversations;
        this.myFriends = myFriends;
        this.bestFriends = hpBestFriends;
        this.stringProvider = stringProvider;
        // Reacts to room changes: a change of lock state needs a full rebuild because it decides
        // whether a room entry is shown, which conversation is skipped and which friends are
        // excluded.
        this.roomObserver = new Observable.Observer2() {

            @Override
            public void onChanged(Object o) {
                ConversationListPresenter presenter = ConversationListPresenter.this;
                boolean wasPrivate = presenter.isRoomPrivate;
                Object value = presenter.currentRoom.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "currentRoom.value");
                // Example: isRoomPrivate is false and the room becomes locked, so the values
                // differ, the list is rebuilt without a room entry and isRoomPrivate becomes true.
                if (wasPrivate != ((RoomState) value).isLocked) {
                    // The rebuild runs before the new lock state is stored, so isRoomPrivate still
                    // holds the old value while the list is rebuilt.
                    presenter.refreshItems();
                    Object updated = presenter.currentRoom.getValue();
                    Intrinsics.checkNotNullExpressionValue(updated, "currentRoom.value");
                    presenter.isRoomPrivate = ((RoomState) updated).isLocked;
                }
                // The list is read again after any rebuild, so the room entry swapped below is the
                // one in the latest list; every other item is copied over in its original
                // position.
                List list = (List) presenter.getValue();
                ArrayList items = new ArrayList<>(list.size());
                // Replace the room entry with a fresh one, or drop it when the room is private.
                for (MessageListItem listItem : (List<MessageListItem>) list) {
                    if (listItem instanceof MessageListItem.Room) {
                        Object current = presenter.currentRoom.getValue();
                        Intrinsics.checkNotNullExpressionValue(current, "currentRoom.value");
                        if (!((RoomState) current).isLocked) {
                            Object latest = presenter.currentRoom.getValue();
                            Intrinsics.checkNotNullExpressionValue(latest, "currentRoom.value");
                            listItem = MessageListItem.Room.of((RoomState) latest, presenter.stringProvider);
                        } else {
                            listItem = null;
                        }
                    }
                    if (listItem != null) {
                        items.add(listItem);
                    }
                }
                // Runs on every room change, even without a lock change, so the room entry always
                // shows the latest room snapshot.
                presenter.setData(items);
            }
        };
        // One listener instance is shared by the conversations and the friends lists; any diff on
        // either rebuilds the whole list rather than patching it.
        this.conversationsObserver = new ObservableList.DiffResultListener() {

            @Override
            public final void onDiffResult(DiffUtil.DiffResult result) {
                ConversationListPresenter.this.refreshItems();
            }
        };
        // Runs last, after both listener fields are assigned.
        this.initializeOnUiThread();
    }

    /**
     * Listeners are attached first and the list is then built once, so the screen has data before
     * any change arrives.
     */
    @Override
    public void loadConfiguration(Realm realm) {
        this.currentRoom.addObserver(this.roomObserver, false);
        this.conversations.addListener(this.conversationsObserver, false);
        this.myFriends.addListener(this.conversationsObserver, false);
        this.refreshItems();
    }

    /**
     * Detaches exactly the instances attached in loadConfiguration, including the shared listener
     * from both lists.
     */
    @Override
    public void stopListening() {
        this.currentRoom.removeObserver(this.roomObserver);
        this.conversations.removeListener(this.conversationsObserver);
        this.myFriends.removeListener(this.conversationsObserver);
        this.clearListeners();
    }

    /**
     * Builds the list without publishing it, unlike refreshItems, which passes the same result to
     * setData.
     */
    @Override
    public Object queryConfiguration(Realm subscriber) {
        return buildItemList();
    }

    /**
     * Builds the list in three parts in a fixed order: room entry, conversations, then the footer
     * and friends. The conversation pass must run before the friend pass, because it fills the set
     * of user IDs that the friend pass filters against.
     */
    public final List<MessageListItem> buildItemList() {
        ArrayList items = new ArrayList<>();
        // A mutable holder is used because FriendOrderComparator keeps it and reads the room
        // entry, or null, while friends are sorted.
        Ref.ObjectRef<MessageListItem.Room> refObjectHP = new Ref.ObjectRef<>();
        refObjectHP.element = null;
        Object currentValue = this.currentRoom.getValue();
        Intrinsics.checkNotNullExpressionValue(currentValue, "currentRoom.value");
        // A locked room gets no entry, and the holder stays null, which turns off both the
        // room-conversation skip and the in-room friend ordering.
        if (!((RoomState) currentValue).isLocked) {
            Object roomValue = this.currentRoom.getValue();
            Intrinsics.checkNotNullExpressionValue(roomValue, "currentRoom.value");
            items.add(refObjectHP.element = MessageListItem.Room.of((RoomState) roomValue, this.stringProvider));
        }
        // Collects the user IDs of one-to-one conversations that were listed, so those users are
        // not offered again in the friend section; the set ignores repeated IDs.
        final Set conversationInProgressModelIds = new LinkedHashSet<>();

        Iterable conversationValues = this.conversations.getValues();
        Intrinsics.checkNotNullExpressionValue(conversationValues, "conversations.values");
        // Becomes true after one conversation matches the shown room, so at most one conversation
        // is skipped per build.
        boolean roomConversationSkipped = false;

        for (Conversation conversation : (Iterable<Conversation>) conversationValues) {
            boolean isRoomConversation;
            // Only the first conversation matching the shown room is left out of the list.
            if (refObjectHP.element != null && !roomConversationSkipped) {
                Object value = this.currentRoom.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "currentRoom.value");
                RoomState room = (RoomState) value;
                Intrinsics.checkNotNullExpressionValue(conversation, "");
                boolean matchesRoom;
                matchCheck:
                {
                    // A group conversation matches only when the room has a session model and the
                    // house id equals that session's id; for example, session id "h1" and house id
                    // "h1" match.
                    if (conversation.house != null) {
                        RoomModel roomModel = room.room;
                        Intrinsics.checkNotNullExpressionValue(roomModel, "this.room");
                        if (roomModel.sessionModel != null) {
                            HouseModel house = conversation.house;
                            String houseId = house != null ? house.id : null;
                            RoomModel sessionRoom = room.room;
                            Intrinsics.checkNotNullExpressionValue(sessionRoom, "this.room");
                            JoinRequest sessionModel = sessionRoom.sessionModel;
                            matchesRoom = Intrinsics.areEqual(houseId, sessionModel != null ? sessionModel.id : null);
                            break matchCheck;
                        }
                    }
                    // Reached by any conversation without a house, and by a house conversation
                    // when the room has no session model; only the first case can match, by
                    // comparing the conversation's user with the room's other user.
                    if (conversation.house == null) {
                        RoomModel roomModel = room.room;
                        Intrinsics.checkNotNullExpressionValue(roomModel, "this.room");
                        PublicUserModel roomUser = roomUser(roomModel);
                        matchesRoom = Intrinsics.areEqual(conversation.user.id, roomUser != null ? roomUser.id : null);
                    } else {
                        matchesRoom = false;
                    }
                }
                isRoomConversation = matchesRoom;
            } else {
                isRoomConversation = false;
            }
            // The skipped conversation's user is not added to the ID set; the friend pass excludes
            // the room user on its own.
            if (isRoomConversation) {
                roomConversationSkipped = true;
            } else {
                Intrinsics.checkNotNullExpressionValue(conversation, "");
                MessageListItem.Conversation conversationItem;
                // HOUSE conversations fail on the null check below if they have no house, so
                // callers must give every group conversation a house.
                if (conversation.type == RealmConversation.Type.HOUSE) {
                    HouseModel conversationHouse = conversation.house;
                    Intrinsics.checkNotNull(conversationHouse);
                    Intrinsics.checkNotNullExpressionValue(conversationHouse, "conversation.house!!");
                    Iterable members = conversationHouse.getMembers();
                    Intrinsics.checkNotNullExpressionValue(members, "house.members");
                    // The list is built with the member count as its starting size, one avatar per
                    // member in member order.
                    int avatarCount = ViewExtensions.collectionSizeOrDefault(members, 10);
                    ArrayList avatarIds = new ArrayList<>(avatarCount);
                    for (PublicUserModel member : (Iterable<PublicUserModel>) members) {
                        Intrinsics.checkNotNullExpressionValue(member, "");
                        avatarIds.add(member.avatarId);
                    }
                    List avatarList = ListUtils2.toList(avatarIds);
                    List<PublicUserModel> onlineMembers = conversationHouse.getMembers();
                    Intrinsics.checkNotNullExpressionValue(onlineMembers, "house.members");
                    // True only if some member other than the current user is online; an empty
                    // member list leaves it false.
                    boolean anyoneOnline = false;
                    if (!onlineMembers.isEmpty()) {
                        for (PublicUserModel member : onlineMembers) {
                            Intrinsics.checkNotNullExpressionValue(member, "");
                            if (member.isOnline() && !member.isSelf) {
                                anyoneOnline = true;
                                break;
                            }
                        }
                    }
                    boolean read = !conversation.hasUnreadContent;
                    String displayName = conversationHouse.getDisplayName();
                    Intrinsics.checkNotNullExpressionValue(displayName, "house.name");
                    PublicUserModel sender = conversation.sender;
                    // The sender's first name is null when the conversation has no sender.
                    String firstName = sender != null ? sender.getFirstName() : null;
                    String messageText = conversation.lastMessageContent;
                    Date sentAt = conversation.sentAt;
                    String houseId = conversationHouse.id;
                    Intrinsics.checkNotNullExpressionValue(houseId, "house.id");
                    Iterable nameMembers = conversationHouse.getMembers();
                    Intrinsics.checkNotNullExpressionValue(nameMembers, "house.members");
                    int fullNameCount = ViewExtensions.collectionSizeOrDefault(nameMembers, 10);
                    ArrayList fullNames = new ArrayList<>(fullNameCount);
                    for (PublicUserModel member : (Iterable<PublicUserModel>) nameMembers) {
                        Intrinsics.checkNotNullExpressionValue(member, "");
                        fullNames.add(member.fullName);
                    }
                    Iterable usernameMembers = conversationHouse.getMembers();
                    Intrinsics.checkNotNullExpressionValue(usernameMembers, "house.members");
                    int usernameCount = ViewExtensions.collectionSizeOrDefault(usernameMembers, 10);
                    ArrayList usernames = new ArrayList<>(usernameCount);
                    for (PublicUserModel member : (Iterable<PublicUserModel>) usernameMembers) {
                        Intrinsics.checkNotNullExpressionValue(member, "");
                        usernames.add(member.username);
                    }
                    // Member full names, then member usernames, then the house display name are
                    // combined into one comma-separated search string; for members Ann and Bo with
                    // usernames ann1 and bo2 in house Crew this gives "Ann,Bo,ann1,bo2,Crew".
                    String searchText = ListUtils2.joinToString(ListUtils2.plusElement(ListUtils2.plusAll(fullNames, usernames), conversationHouse.getDisplayName()), ",", null, null, 0, null, null, 62);
                    Iterable userMembers = conversationHouse.getMembers();
                    Intrinsics.checkNotNullExpressionValue(userMembers, "house.members");
                    int userCount = ViewExtensions.collectionSizeOrDefault(userMembers, 10);
                    ArrayList users = new ArrayList<>(userCount);
                    for (PublicUserModel member : (Iterable<PublicUserModel>) userMembers) {
                        users.add(member);
                    }
                    // The group entry passes the house id as its id and true, while the one-to-one
                    // entry below passes the user id and false, so the two kinds differ in these
                    // arguments.
                    conversationItem = new MessageListItem.Conversation(avatarList, anyoneOnline, read, displayName, firstName, messageText, sentAt, houseId, true, searchText, users);
                } else {
                    // Every conversation that is not HOUSE goes here and must have a user, or the
                    // null check below fails.
                    final PublicUserModel conversationWithUser = conversation.user;

                    Intrinsics.checkNotNullExpressionValue(conversationWithUser, "participantUser");
                    List avatars = ViewExtensions.listOf(conversationWithUser.avatarId);
                    final boolean online = conversationWithUser.isOnline();
                    final boolean isRead = !conversation.hasUnreadContent;
                    String fullName = conversationWithUser.fullName;
                    Intrinsics.checkNotNullExpressionValue(fullName, "participantUser.fullName");
                    final String messageText = conversation.lastMessageContent;

                    final Date sentAt = conversation.sentAt;
                    final String id = conversationWithUser.id;
                    Intrinsics.checkNotNullExpressionValue(id, "participantUser.id");
                    // Null username or full name values are dropped before joining, so a user
                    // without a username gets a search string that is only the full name.
                    String string = ListUtils2.joinToString(ListUtils2.listOfNotNull(new String[] { conversationWithUser.username, conversationWithUser.fullName }), ",", null, null, 0, null, null, 62);
                    List users = ViewExtensions.listOf(conversationWithUser);

                    // The one-to-one entry has no sender first name, and its online flag is that
                    // single user's state.
                    conversationItem = new MessageListItem.Conversation(avatars, online, isRead, fullName, null, messageText, sentAt, id, false, string, users);
                }
                items.add(conversationItem);
                // Only USER conversations add their user's ID; other non-house types build an
                // entry but exclude no friend.
                if (conversation.type == RealmConversation.Type.USER) {
                    String noteUserId = conversation.user.id;
                    Intrinsics.checkNotNullExpressionValue(noteUserId, "it.conversationWithUser.id");
                    conversationInProgressModelIds.add(noteUserId);
                }
            }
        }
        // Keeps the friends not covered above, in the friend list's order until the sort below.
        ArrayList filteredFriends = new ArrayList<>();
        Iterator<PublicUserModel> friendIterator = this.myFriends.iterator();
        while (friendIterator.hasNext()) {
            PublicUserModel friend = friendIterator.next();
            boolean excluded;
            if (refObjectHP.element != null) {
                Object roomValue = this.currentRoom.getValue();
                Intrinsics.checkNotNullExpressionValue(roomValue, "currentRoom.value");
                RoomModel currentRoomModel = ((RoomState) roomValue).room;
                Intrinsics.checkNotNullExpressionValue(currentRoomModel, "currentRoom.value.room");
                // Without a session model the room is one-to-one, so its other user is also left
                // out of the friend section because that user is already shown in the room entry.
                if (currentRoomModel.sessionModel == null) {
                    String friendId = friend.id;
                    Object userRoomValue = this.currentRoom.getValue();
                    Intrinsics.checkNotNullExpressionValue(userRoomValue, "currentRoom.value");
                    RoomModel userRoomModel = ((RoomState) userRoomValue).room;
                    Intrinsics.checkNotNullExpressionValue(userRoomModel, "currentRoom.value.room");
                    PublicUserModel roomUser = roomUser(userRoomModel);
                    // Example: friends A, B and C, a one-to-one conversation with A and a shown
                    // one-to-one room with B leave only C.
                    excluded = Intrinsics.areEqual(friendId, roomUser != null ? roomUser.id : null) || conversationInProgressModelIds.contains(friendId);
                } else {
                    excluded = conversationInProgressModelIds.contains(friend.id);
                }
            } else {
                // With no room entry only friends who already have a one-to-one conversation are
                // removed.
                excluded = conversationInProgressModelIds.contains(friend.id);
            }
            if (!excluded) {
                filteredFriends.add(friend);
            }
        }
        // When every friend is filtered out, neither the footer nor any friend entry is added.
        if (!filteredFriends.isEmpty()) {
            final String sectionTitle = this.stringProvider.getSectionTitle();
            items.add(new MessageListItem.Footer(sectionTitle));
            // The comparators are nested: room participants come first, ties are broken by
            // best-friend status, and remaining ties by interaction time.
            FriendOrderComparator roomOrder = new FriendOrderComparator<>(refObjectHP);
            BestFriendComparator bestFriendOrder = new BestFriendComparator<>(roomOrder, this);
            Iterable sortedFriends = ListUtils2.sortedWith(filteredFriends, new InteractionTimeComparator<>(bestFriendOrder));
            int friendCount = ViewExtensions.collectionSizeOrDefault(sortedFriends, 10);
            ArrayList friendItems = new ArrayList<>(friendCount);
            for (PublicUserModel friend : (Iterable<PublicUserModel>) sortedFriends) {
                Intrinsics.checkNotNullExpressionValue(friend, "");
                // Avatar id, full name and user id must be non-null or the checks throw; the
                // username may be null.
                final String avatarId = friend.avatarId;
                Intrinsics.checkNotNullExpressionValue(avatarId, "user.avatarId");
                final String fullName = friend.fullName;
                Intrinsics.checkNotNullExpressionValue(fullName, "user.fullName");
                final String username = friend.username;
                final String friendUserId = friend.id;
                Intrinsics.checkNotNullExpressionValue(friendUserId, "user.id");

                // The search string is username then full name, without null values, the same as
                // for one-to-one conversations.
                final String userNames = ListUtils2.joinToString(ListUtils2.listOfNotNull(new String[] { friend.username, friend.fullName }), ",", null, null, 0, null, null, 62);

                friendItems.add(new MessageListItem.Friend(avatarId, fullName, username, friendUserId, userNames, friend));
            }
            items.addAll(friendItems);
        }

        return items;
    }

    /**
     * Replaces the published list with a complete rebuild; both listeners and loadConfiguration go
     * through this.
     */
    public final void refreshItems() {
        setData(buildItemList());
    }

    /** The other person in a one-to-one room: its first member who is not the current user. */
    public static PublicUserModel roomUser(RoomModel room) {
        for (PublicUserModel user : room.users) {
            if (!user.isSelf) {
                return user;
            }
        }
        // Null when the room has no users or every user is the current user; callers compare
        // against null then, so no friend or conversation matches.
        return null;
    }

    /**
     * Only getSectionTitle is used here, as the footer title above the friend entries.
     */
    public interface StringProvider {
        String getEmptyText();

        String getNoRoomTitle();

        String getSectionTitle();
    }

}
