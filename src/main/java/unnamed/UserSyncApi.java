/*
 * Declares the user-related operations as one interface. A few are synchronous lookups that return
 * a value directly: the blocked and active id sets, notes, controllers and tutorial data. The rest
 * are asynchronous and report through a SyncCallback3 whose type parameter is the result type,
 * with Void or Unit where only completion is reported.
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

/** The users, friends, relationships, contacts and notes operations of HousePartyApi, as SyncManager forwards them. */
public interface UserSyncApi {
    /**
     * Returns nothing and takes no callback, unlike saveNote below.
     */
    void attachNoteView(NoteView noteView);

    TutorialData getTutorialData();

    /**
     * One of four ways to send a RelationshipAction; the others add points and extras, add only a
     * map, or take a user id instead of a model. All four report a String.
     */
    void sendRelationshipAction(PublicUserModel user, RelationshipAction action, String reason, SyncCallback3<String> callback);

    void fetchInteractionProposal(SyncCallback3<InteractionProposalModel> callback);

    NoteModel findNote(String id);

    void saveNote(NoteView note, SyncCallback3<String> callback);

    /**
     * Takes no callback, while deleteNote by id reports completion through one.
     */
    void removeNote(String noteId);

    Set<String> getBlockedIds();

    /**
     * Takes the user model and a reason, whereas setFavorite takes only an id.
     */
    void setFriendStatus(PublicUserModel userModel, boolean isFavorite, String reason, SyncCallback3<Void> callback);

    void inviteUser(PublicUserModel userModel, AnalyticsEvent analyticsEvent, SyncCallback3<Void> callback);

    void setNickname(String userId, String nickname, SyncCallback3<Void> callback);

    void dismissUser(String userId, SyncCallback3<Void> callback);

    void acceptFriend(String id, SyncCallback3<Void> callback);

    void rejectFriend(String id, SyncCallback3<Void> callback);

    FacemailUploader getFacemailUploader();

    void sendRelationshipActionWithExtras(PublicUserModel user, RelationshipAction action, String reason, int points, Map<String, Object> extras, SyncCallback3<String> callback);

    /**
     * The parameter z is the flag being set. The callback comes before analyticsEvent here and in
     * reportUser, but after it in inviteUser.
     */
    void setBlocked(String id, boolean z, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent);

    InviteController getInviteController();

    /**
     * Reports Unit rather than Void, as do reloadContacts, ignoreSuggestion and refreshFriends, so
     * callers must pass a SyncCallback3 of Unit.
     */
    void inviteFriends(List<String> list, SyncCallback3<Unit> callback);

    void unfriend(String id, SyncCallback3<Void> callback);

    void setFavorite(String id, boolean isFavorite, SyncCallback3<Void> callback);

    /**
     * The tutorial is asked for with a type and a start and end Date.
     */
    void getTutorial(TutorialType tutorialType, Date startTime, Date endTime, SyncCallback3<ActivityTutorialModel> callback);

    void reloadContacts(SyncCallback3<Unit> callback);

    void deleteNote(String id, SyncCallback3<Void> callback);

    void sendRelationshipActionWithMap(PublicUserModel user, RelationshipAction action, String reason, Map<String, Object> extras, SyncCallback3<String> callback);

    /**
     * Three booleans in a row, easy to swap at a call site; the result is a String.
     */
    void createInviteCode(boolean isForeground, boolean force, boolean pushEnabled, SyncCallback3<String> callback);

    Set<String> getActiveIds();

    void hideUser(String id, SyncCallback3<Void> callback);

    /**
     * temporary is a flag on the request; the link comes back as a String.
     */
    void getFacemailLink(boolean temporary, SyncCallback3<String> callback);

    boolean hasUnreadNotes();

    void sendRelationshipActionToUser(RelationshipAction action, String userId, String reason, SyncCallback3<String> callback);

    void unhideUser(String id, SyncCallback3<Void> callback);

    void ignoreSuggestion(String houseId, SyncCallback3<Unit> callback);

    /**
     * fetchAvatar, updateRelationship and fetchProfile take a partyId, while most other calls take
     * a user id or a model.
     */
    void fetchAvatar(String partyId, SyncCallback3<ByteString> callback);

    void updateRelationship(String partyId, RelationshipInfo relationshipInfo, SyncCallback3<Void> callback);

    void fetchProfile(String partyId, SyncCallback3<User> callback);

    void fetchOnlineUsers(SyncCallback3<List<PublicUserModel>> callback);

    void searchUsers(String query, SearchSource source, SyncCallback3<List<PublicUserModel>> callback);

    /**
     * addNote and sendNote are keyed by noteKey and sessionId, not by the note id used by
     * findNote, deleteNote and removeNote.
     */
    void addNote(String noteKey, String sessionId, SyncCallback3<Void> callback);

    void sendNote(String noteKey, String sessionId, String title, String body, SyncCallback3<Void> callback);

    /**
     * anonymous is passed along with the reason; the analytics event comes last, after the
     * callback.
     */
    void reportUser(String userId, String reason, boolean anonymous, SyncCallback3<Void> callback, AnalyticsEvent analyticsEvent);

    void markUserSeen(PublicUserModel userModel, SyncCallback3<Void> callback);

    void cancelRequest(String id, SyncCallback3<Void> callback);

    void refreshFriends(SyncCallback3<Unit> callback);
}
