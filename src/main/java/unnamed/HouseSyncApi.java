/*
 * Declares the house, room, group and conversation operations callers use. Most report their
 * outcome asynchronously through a SyncCallback3 whose type parameter is the result handed back,
 * with Void or Unit when there is none. Some also take a TaggedEvent or AnalyticsEvent. Eight
 * return without a callback: removeFromList, dismissRoom, removeHouse, leaveRoom and both
 * setConversation overloads return nothing, while getRoomList and getRoomTracker hand back their
 * objects directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.InteractionProposalModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeSearchType;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;
import com.ralviza.sdk.StreamingSDK;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import party.stella.proto.api.RelationshipInfo;
import party.stella.proto.api.User;

/** The houses, groups, rooms and conversations operations of HousePartyApi, as SyncManager forwards them. */
public interface HouseSyncApi {
    /**
     * Callbacks typed Void can only be completed with null, since Void has no instances;
     * Unit-typed ones, as in loadHouses or switchRoom, receive the Kotlin Unit object instead.
     */
    void deleteItem(String id, SyncCallback3<Void> callback);

    void removeFromList(String listId);

    void trackAction(String action, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent);

    void dismissItem(String itemId, SyncCallback3<Void> callback);

    void markRead(String name, SyncCallback3<Void> callback);

    void setRoomVisibility(RoomModel roomModel, boolean z, SyncCallback3<Void> callback);

    void createGroup(String name, List<PublicUserModel> users, boolean shouldStartLive, String prompt, boolean useVideo, SyncCallback3<Void> callback);

    RoomListProvider getRoomList();

    void renameGroup(String oldName, String newName, SyncCallback3<Void> callback);

    /**
     * The only creation call here whose callback carries a value, a String; createGroup and
     * createEvent report completion only.
     */
    void createHouse(String name, List<String> ids, String description, SyncCallback3<String> callback);

    void loadHouses(SyncCallback3<Unit> callback);

    RoomTracker getRoomTracker();

    void startRoomStream(RoomModel roomModel, boolean z, SyncCallback3<Void> callback, TaggedEvent taggedEvent);

    void leaveGroup(String groupId, String reason, SyncCallback3<Void> callback);

    /**
     * Completes with a HouseLoadResult rather than a bare completion signal, unlike loadHouses and
     * loadConversations.
     */
    void loadHouseState(SyncCallback3<HouseLoadResult> callback);

    void createEvent(String title, String str1, String str2, String str3, Date date, SyncCallback3<Void> callback);

    void addUsersToRoom(RoomModel roomModel, List<PublicUserModel> list, SyncCallback3<Unit> callback);

    void dismissRoom(String roomId);

    void addMembers(String houseId, List<String> members, SyncCallback3<Void> callback);

    void fetchHouseMembers(HouseModel house, AnalyticsEvent event, SyncCallback3<List<String>> callback);

    void fetchRoom(String tmdbId, SyncCallback3<RoomModel> callback);

    void removeHouse(String houseId);

    void switchRoom(String roomKey, SyncCallback3<Unit> callback);

    void joinIntendedRoom(IntendedRoomModel intendedRoomModel, SyncCallback3<Void> callback, TaggedEvent taggedEvent);

    void getHouseNames(HouseModel houseModel, SyncCallback3<List<String>> callback);

    /**
     * Overloaded with setConversation(Conversation); a bare null argument matches both, so such a
     * call does not compile without a cast to one parameter type.
     */
    void setConversation(ConversationKey key);

    void reportRoom(String id, SyncCallback3<Void> callback);

    void resumeRoom(String id, SyncCallback3<Unit> callback);

    void sendReaction(String roomId, String emoji, SyncCallback3<Void> callback, TaggedEvent taggedEvent);

    void acceptRoomInvite(String houseId, SyncCallback3<Void> callback);

    void removeUserFromRoom(String userId, SyncCallback3<Unit> callback);

    void closeRoomWithEvent(RoomModel roomModel, SyncCallback3<Void> callback, TaggedEvent taggedEvent);

    void revokeHouseInvite(HouseInviteModel houseInviteModel, SyncCallback3<Void> callback);

    void sendPing(String houseId, SyncCallback3<Void> callback);

    void setConversation(Conversation conversationId);

    void loadConversations(SyncCallback3<Unit> callback);

    /**
     * Takes an AnalyticsEvent, as trackAction and fetchHouseMembers do, while the other room
     * actions that carry an event take a TaggedEvent.
     */
    void joinRoom(String roomId, String pairingCode, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent);

    void deleteHouse(String houseId, SyncCallback3<Void> callback);

    /**
     * Takes only a reason string and returns nothing, so callers get no completion or error report
     * from it.
     */
    void leaveRoom(String reason);
}
