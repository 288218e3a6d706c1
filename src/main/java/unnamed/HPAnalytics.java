/*
 * Records user actions as named analytics events. Most methods build a map of property names to
 * values and pass it to the shared AnalyticsTracker under an event name; a few instead set super
 * properties, identify the user or track a screen. Per-instance state feeds those maps:
 * clientVisitId, fixed at construction, tags room, game and background events; id sets stop repeat
 * user-sheet and tutorial events; and mismatch snapshots between two user-id sets are folded into
 * counts when a room is exited. A main-thread Handler and the scheduledTasks map run a
 * self-rescheduling check that drops each task's deadline 7500 ms after it passes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralviza.houseparty.core.sync.features.HPActivity;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.segment.analytics.Properties;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jcodec.common.StringUtils;

import party.stella.proto.api.NotificationType;
import party.stella.proto.client.Client;

/**
 * Serves as ActivityAnalytics through addCounter, which forwards to metricsTracker, and as
 * BoundItemsProvider through getBoundItems, which exposes trackedObjects.
 */
public class HPAnalytics implements ActivityAnalytics, BoundItemsProvider {
    public static final String TAG = "iC0";

    /**
     * trackRoomNavigationDetailed drops these event types unless the client configuration enables
     * room performance metrics; every other type is always sent.
     */
    public static final List<String> SKIPPABLE_ROOM_NAV_EVENTS = Arrays.asList("join_session", "publisher_connected", "join_session_success");

    /**
     * Read when an "exit" room event is tracked, to pull video statistics from its videoService.
     */
    @Nullable
    public VideoManager stellaSync;

    /**
     * Receives every event, identify call and screen built here. Its superProperties map is also
     * written directly by the launch, open and security-check methods.
     */
    public final AnalyticsTracker tracker;
    /** The client's metrics (counters sent with the client metrics), set by the client. */
    public MetricsTracker metricsTracker;
    /**
     * Supplies connectionState at construction and the client configuration read on each room
     * navigation event. trackOnlineSummary reads its own sessionState parameter, which shadows
     * this field.
     */
    public final HpFeatureRegistry sessionState;

    public final ConcurrentHashMap<String, Object> pendingProperties = new ConcurrentHashMap<>();

    /**
     * Fixed to the construction time in milliseconds, so every event carrying client_visit_id from
     * one instance shares the same value.
     */
    public long clientVisitId = 0;

    public String lastRoomId;

    /**
     * buildGameProperties reads its id, so it must be set before any game event is built.
     */
    public RoomModel currentRoom;

    public String currentLabel;

    /**
     * Copied from sessionState when the object is built; trackOnlineSummary reports its negated
     * isConnected as connection_issues.
     */
    public ConnectionStateFeature connectionState;

    /**
     * Keyed by string. timeoutCheck and rescheduleTimeoutCheck both skip entries whose deadline is
     * null, and timeoutCheck sets it to null once it has expired.
     */
    public final Map<String, ScheduledTask> scheduledTasks = new HashMap<>();

    /**
     * One id set per user-sheet source. Set.add returns false for an id already present, and
     * trackUserSheet then returns without tracking. trackLogout clears only viewedTutorials, not
     * these three.
     */
    public final Set<String> bestFriendIds = new HashSet<>();
    public final Set<String> mutualFriendIds = new HashSet<>();
    public final Set<String> lastTogetherIds = new HashSet<>();
    /**
     * Holds type plus method concatenated, as built in trackTutorialViewed; trackLogout empties
     * it.
     */
    public final Set<String> viewedTutorials = new HashSet<>();

    /**
     * While this is null, countRoomUsers returns null and room events carry no friend or stranger
     * counts.
     */
    @Nullable
    public ObservableList<RoomModel> activeRooms;

    /**
     * Union of ids seen on only one side of every mismatch consumed by getMismatchCount; room exit
     * events report its size as mismatched_users.
     */
    public HashSet<String> mismatchedUserIds = new HashSet<>();
    /**
     * One string per distinct mismatch pattern. Identical patterns collapse in the set, and its
     * size is what getMismatchCount returns.
     */
    public HashSet<String> mismatchSignatures = new HashSet<>();

    /**
     * Counts from countRoomUsers; the current user is never included in either field.
     */
    public static class RoomCounts {
        public int friendsCount;
        public int strangersCount;

        public RoomCounts(final int friendsCount, final int strangersCount) {
            this.friendsCount = friendsCount;
            this.strangersCount = strangersCount;
        }
    }

    public int activeCount;
    public int roomCount;

    /**
     * A pending mismatch snapshot. getMismatchCount folds it into the two sets above once its wait
     * has passed and then clears it.
     */
    @Nullable
    public MismatchInfo mismatchInfo;

    /**
     * Returned as the live set by getBoundItems, so additions by callers show there.
     */
    public final Set<Object> trackedObjects = new HashSet<>();
    public final HashSet<String> pendingEvents = new HashSet<>();

    // facemail
    @Nullable
    public FacemailData facemailData;

    public HPAnalytics(HpFeatureRegistry sessionState, AnalyticsTracker tracker) {
        this.tracker = tracker;
        this.sessionState = sessionState;
        this.connectionState = sessionState.connectionState;

        // Visit id taken from the clock in milliseconds, so a new instance starts a new visit.
        clientVisitId = LogUtils.currentTimeMillis();
    }

    public void trackVideoQuality(int quality, String videoType, String roomId) {
        // The map from newSingletonMap is added to straight away, so it must be mutable; the three
        // puts below depend on that.
        Map<String, Object> properties = LogUtils.newSingletonMap("type", "video_quality");
        properties.put("rating", quality);
        properties.put("room_id", roomId);
        properties.put("video_type", videoType);

        tracker.track("rate", properties, false);
    }

    /** A video service error: the room, how many were in it, the code (-1 for none), the SDK's message and the error's name. */
    public void reportError(String roomId, int participantCount, int errorCode, String message, String errorName, String videoType) {
        // Sent under the generic "error" event, told apart from other errors by type
        // "video_error". The error code is passed through as given, including -1.
        Map<String, Object> properties = LogUtils.newSingletonMap("type", "video_error");
        properties.put("room_id", roomId);
        properties.put("participants", participantCount);
        properties.put("error_code", errorCode);
        properties.put("message", message);
        properties.put("error_name", errorName);
        properties.put("video_type", videoType);
        tracker.track("error", properties, false);
    }

    // region Tap

    public void trackTap(String type, String method, String result, Map<String, Object> additionalParams) {
        Map<String, Object> properties = new HashMap<>();
        if (type != null) properties.put("type", type);
        if (method != null) properties.put("method", method);
        if (result != null) properties.put("result", result);
        if (additionalParams != null) properties.putAll(additionalParams);

        tracker.track("tap", properties, false);
    }

    /** A step of the sign-up funnel: the action taken on it and where the sign-up started. */
    public void trackSignUp(String type, String action, String source) {
        // The type and result keys are always present, even with a null value; source is added
        // only when it is non-null.
        final Map<String, Object> properties = LogUtils.newSingletonMap("type", type);
        properties.put("result", action);
        if (source != null) properties.put("source", source);
        tracker.track("sign_up", properties, false);
    }

    /**
     * Sent under the short event name "fn", with type fixed to noti_status_opt_in. funnel_id lets
     * the steps of one opt-in flow be joined.
     */
    public void trackNotificationOptIn(String method, String result, String funnelId) {
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("type", "noti_status_opt_in", "method", method);
        properties.put("result", result);
        properties.put("funnel_id", funnelId);
        tracker.track("fn", properties, false);
    }

    public void trackRoomInviteResponse(boolean yes, boolean locked) {
        // Routed through trackTap with null type, method and result, so the "tap" event carries
        // only these three keys. For example, yes=true with locked=false gives result join and
        // room_type unlocked.
        final Map<String, Object> properties = LogUtils.newSingletonMap("type", "room_invite_response");
        properties.put("result", yes ? "join" : "not_now");
        properties.put("room_type", locked ? "locked" : "unlocked");

        trackTap(null, null, null, properties);
    }

    // endregion

    // region User Sheet

    public void trackUserSheet(String method, PublicUserModel user, boolean sentNotes, SuggestionType suggestionType,
                               String type, Integer mutualFriendsCount, Integer bestFriendsCount, Integer lastTogetherCount,
                               String houseId, Integer notesDeep, boolean presence, boolean fnStreakWarning) {
        if ("mutual_friends".equals(type)) {
            if (!mutualFriendIds.add(user.id)) {
                return; // don't track when the same mutual friend was seen before
            }
        } else if ("best_friends".equals(type)) {
            if (!bestFriendIds.add(user.id)) {
                return; // don't track when the same best friend was seen before
            }
        } else if ("last_together".equals(type)) {
            if (!lastTogetherIds.add(user.id)) {
                return; // don't track when the same last together friend was seen before
            }
        }

        // The toAnalyticsMap entries are added after user_type, so a key of the same name in that
        // map would replace it.
        final Map<String, Object> properties = LogUtils.newSingletonMap("method", method);

        // isSelf is checked before isFriend, so the current user is always reported as "myself".
        if (user.isSelf) {
            properties.put("user_type", "myself");
        } else if (user.isFriend()) {
            properties.put("user_type", "friend");
        } else {
            properties.put("user_type", "stranger");
        }
        properties.putAll(user.toAnalyticsMap(presence, fnStreakWarning));

        // A null or empty avatarId counts as no profile photo.
        properties.put("has_profile_photo", !TextUtils.isEmpty(user.avatarId));
        properties.put("pending_note", sentNotes);
        if (suggestionType != null) properties.put("suggestion_type", suggestionType.analyticsValue());
        if (type != null) properties.put("type", type);

        // Each optional count is added only when non-null, so an absent count is missing from the
        // event rather than zero.
        if (mutualFriendsCount != null) properties.put("mutual_friends_count", mutualFriendsCount.intValue());
        if (bestFriendsCount != null) properties.put("best_friends_count", bestFriendsCount.intValue());
        if (lastTogetherCount != null) properties.put("last_together_count", lastTogetherCount.intValue());
        if (houseId != null) properties.put("house_id", houseId);
        if (notesDeep != null) properties.put("notes_deep", notesDeep.intValue());

        tracker.track("user_sheet", properties, false);
    }

    /**
     * With no room, room_id is an empty string; participants_in_room is -1 when the room or its
     * user list is missing. No fellow user is passed, and the sticky-buzz flag comes from the
     * caller.
     */
    public void trackOutgoingCallDetails(String method, Map<String, Object> properties, String result, String houseId, RoomState room, long callDuration, boolean stickyBuzz) {
        String roomId;
        int participantsInRoom;
        if (room != null) {
            roomId = room.id;
            participantsInRoom = (room.room != null && room.room.users != null) ? room.room.users.size() : -1;
        } else {
            roomId = "";
            participantsInRoom = -1;
        }

        // A caller-supplied map is written into by trackCallEvent, so the caller sees the added
        // keys. A null map is replaced by a fresh one holding is_user_sheet=false.
        trackCallEvent("outgoing_call", method, properties == null ? newUserSheetProperties() : properties,
                result, null, roomId,
                participantsInRoom, callDuration, houseId, stickyBuzz);
    }

    /**
     * Unlike trackOutgoingCallDetails, a missing room is reported as "UNKNOWN", house_id is never
     * set, and sticky_buzz is always true.
     */
    public void trackOutgoingCall(String method, Map<String, Object> properties, String result, PublicUserModel fellow, RoomState room, long callDuration) {
        String roomId;
        int participantsInRoom;
        if (room != null) {
            roomId = room.id;
            participantsInRoom = (room.room != null && room.room.users != null) ? room.room.users.size() : -1;
        } else {
            roomId = "UNKNOWN";
            participantsInRoom = -1;
        }

        trackCallEvent("outgoing_call", method, properties == null ? newUserSheetProperties() : properties,
                result, fellow, roomId,
                participantsInRoom, callDuration, null, true);
    }

    @NonNull
    public final Map<String, Object> newUserSheetProperties() {
        final Map<String, Object> properties = new HashMap<>();
        properties.put("is_user_sheet", false);
        return properties;
    }

    /**
     * Layers entries in order: the user's analytics map, then the caller's properties, then
     * method, invite_set and participants_in_room. Each later layer replaces a key of the same
     * name, and the room id and locked flag go through GeneralUtils.putStringAndBoolean under the
     * keys room_id and locked.
     */
    public final void trackRoomInvite(String method, String roomId, boolean isLocked, PublicUserModel user, int participantsInRoom, UUID inviteSet, Map properties) {
        final Map<String, Object> allProperties = new HashMap<>(user.getAnalyticsMap());
        if (properties != null) allProperties.putAll(properties);

        allProperties.put("method", method);
        allProperties.put("invite_set", inviteSet);
        allProperties.put("participants_in_room", participantsInRoom);

        GeneralUtils.putStringAndBoolean((HashMap) allProperties, "room_id", roomId, isLocked, "locked");

        tracker.track("room_invite", allProperties, false);
    }

    public void trackFacemail(String type, FacemailData facemailData, Map<String, Object> extras) {
        // A null facemailData throws NullPointerException here before any map is built.
        Objects.requireNonNull(facemailData);

        // Copies the stored properties so the puts below do not change facemailData.properties.
        // The extras go in last and can replace type.
        final Map<String, Object> properties = new HashMap<>(facemailData.properties);
        properties.put("type", type);
        if (extras != null) properties.putAll(extras);

        tracker.track("facemail", properties, false);
    }

    public void trackTutorialViewed(String type, String method) {
        // The dedup key is type with method appended, where a null method adds nothing. For
        // example, "intro" with null gives "intro" and "intro" with "skip" gives "introskip". A
        // key seen before returns without tracking until trackLogout clears the set.
        final StringBuilder builder = LogUtils.newStringBuilder(type).append((method != null) ? method : "");
        if (!viewedTutorials.add(builder.toString())) return;

        final Map<String, Object> properties = LogUtils.newSingletonMap("type", type);
        if (method != null) {
            properties.put("result", method);
        }

        tracker.track("tutorial_viewed", properties, false);
    }

    /**
     * Snapshot of two user-id sets taken from a RoomState delta. It keeps the delta's own set
     * objects rather than copies, so later changes to those sets still show here when
     * getMismatchCount reads them.
     */
    public class MismatchInfo {
        public final HashSet<String> madnessUserIds;
        public final HashSet<String> stellaUserIds;
        public final long detectedAt;
        public final long mismatchDuration;

        /**
         * mismatchDuration is 3000 ms plus the time since joining when that is under 5000 ms. A
         * join 2000 ms ago gives 5000 ms; a join 8000 ms ago gives 3000 ms. A null join time
         * counts as joining now and gives about 3000 ms.
         */
        public MismatchInfo(final RoomState delta) {
            this.madnessUserIds = delta.madnessUserIds;
            this.stellaUserIds = delta.stellaUserIds;
            this.detectedAt = System.currentTimeMillis();

            final Date started = delta.recentJoinTime;

            final long connectedAt;
            if (started != null) {
                connectedAt = started.getTime();
            } else {
                connectedAt = System.currentTimeMillis();
            }

            // recent connections wait for the time since connecting on top of the base delay
            mismatchDuration = (System.currentTimeMillis() - connectedAt < 5000 ? System.currentTimeMillis() - connectedAt : 0) + 3000;
        }

        @Override
        public String toString() {
            final StringBuilder sb = LogUtils.newStringBuilder("MismatchInfo{");
            sb.append("madnessUserIds=").append(madnessUserIds);
            sb.append(", stellaUserIds=").append(stellaUserIds);
            sb.append(", detectedAt=").append(detectedAt);
            sb.append(", mismatchDuration=").append(mismatchDuration);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Does nothing until the snapshot is older than its mismatchDuration. For example, with ids
     * {a,b} on the madness side and {b,c} on the stella side, b matches; c is only on one side, so
     * it joins mismatchedUserIds and the all-ids set, which becomes {a,b,c}. The leftover {a} also
     * joins mismatchedUserIds, and the signature is the leftovers joined by "_", then "-", then
     * all ids joined by "_", in HashSet order.
     */
    public final int getMismatchCount() {
        if (mismatchInfo != null && (System.currentTimeMillis() - mismatchInfo.detectedAt) > mismatchInfo.mismatchDuration) {
            // first, unmatched users
            final HashSet<String> unmatched = new HashSet<>(mismatchInfo.madnessUserIds);
            final HashSet<String> iterateAll = new HashSet<>(mismatchInfo.madnessUserIds);

            for (final String stellaId : mismatchInfo.stellaUserIds) {
                if (!unmatched.remove(stellaId)) {
                    // only add to unmatched count when not matched
                    mismatchedUserIds.add(stellaId);
                    iterateAll.add(stellaId);
                }
            }

            mismatchedUserIds.addAll(unmatched);

            mismatchSignatures.add(StringUtils.join2(unmatched.toArray(), '_') + "-" + StringUtils.join2(iterateAll.toArray(), '_'));

            // Clearing the snapshot means each mismatch is counted at most once; later calls
            // return the same count until a new snapshot is set.
            mismatchInfo = null;
        }

        return mismatchSignatures.size();
    }

    @Nullable
    public final RoomCounts countRoomUsers(String roomId) {
        // roomId must be non-null, since equals is called on it. The stub alone-room id and an
        // unset room list both give null without a warning.
        if (roomId.equals("ALONE_ROOM_STUB") || activeRooms == null) {
            return null;
        }

        // Uses the first room with a matching id. For example, users self, one friend and one
        // stranger give RoomCounts(1, 1); an id with no match logs a warning and returns null.
        for (RoomModel room : activeRooms) {
            if (room.id.equals(roomId)) {
                int friends = 0, strangers = 0;
                for (PublicUserModel user : room.users) {
                    if (user.isSelf)
                        continue;
                    if (user.isFriend())
                        ++friends;
                    else
                        ++strangers;
                }

                return new RoomCounts(friends, strangers);
            }
        }

        Logger3.warn(TAG, "Attempted to count users in a room that isn't in active rooms");
        return null;
    }

    public void trackFriendship(PublicUserModel user, RelationshipAction action, String method, Map<String, Object> additionalParams,
                                SuggestionType suggestionType) {
        // additionalParams is copied, so the caller's map is never changed; without it the event
        // starts from is_user_sheet=false.
        Map<String, Object> properties = (additionalParams != null) ? new HashMap<>(additionalParams) : newUserSheetProperties();

        String type = null;
        String result = null;
        // the analytics type is chosen by the action's position in its enum
        switch (action.ordinal()) {
            case 1:
                type = "accept";
                break;
            case 2:
                type = "unfriend";
                break;
            case 7:
                type = "add_friend";
                break;
            case 8:
                type = "cancel";
                break;
            case 9:
                type = "deny";
                break;
            case 11:
                result = "on";
                type = "friend_notifications";
                break;
            case 12:
                result = "off";
                type = "friend_notifications";
                break;
        }

        properties.put("type", type);
        properties.put("method", method);
        properties.put("result", result);

        // The user's analytics map is added after type, method and result, so a key of the same
        // name there would replace them.
        Map<String, Object> userProps = user.getAnalyticsMap();
        properties.putAll(userProps);

        // A null method is only logged; the event is still tracked.
        if (method == null) {
            Logger3.error(TAG, "Method shouldn't be null when tracking relationship update");
        } else if (method.equals("activity_h_suggested")) {
            properties.put("has_profile_photo", !TextUtils.isEmpty(user.avatarId));
        }

        if (suggestionType != null) properties.put("suggestion_type", suggestionType.analyticsValue());

        tracker.track("client_friendship", properties, false);
    }

    public void trackDoYouKnowThem(String result) {
        // Both method and type are fixed, so only result varies between calls.
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("method", "other_requests", "type", "do_you_know_them");
        properties.put("result", result);
        tracker.track("client_friendship", properties, false);
    }

    public void trackPermissions(String type, String method, String result, AccountModel participant) {
        // After the event, identify is sent through sendUserUpdate. participant must be non-null,
        // because buildUserProperties reads its key at once.
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("type", type, "method", method);
        properties.put("result", result);

        tracker.track("client_permissions", properties, false);
        sendUserUpdate(participant, null);
    }

    public void trackHouseMembership(String houseId, String userId, String type, String action, String result, String userType) {
        // The action parameter is reported under "method". member_id is added only for a non-empty
        // id, and result only when it is non-null.
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("house_id", houseId, "type", type);
        properties.put("method", action);
        properties.put("user_type", userType);
        if (!TextUtils.isEmpty(userId)) properties.put("member_id", userId);
        if (result != null) properties.put("result", result);

        tracker.track("client_house_membership", properties, false);
    }

    public void trackSettings(String type, String method, String result, Boolean wasSet) {
        // was_set is added only when the caller passes a value, so null and false differ in the
        // event.
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("type", type, "method", method);
        properties.put("result", result);
        if (wasSet != null) properties.put("was_set", wasSet);
        tracker.track("client_settings", properties, false);
    }

    // region Search

    public void trackSearch(String searchType) {
        final Map<String, Object> properties = LogUtils.newSingletonMap("type", searchType);
        tracker.track("search", properties, false);
    }

    // endregion

    // region Call

    public void trackIncomingCall(String method, String result, PublicUserModel fellow, String roomId, int participantsInRoom, long callDuration, String houseId) {
        trackCallEvent("incoming_call", method, null, result, fellow, roomId, participantsInRoom, callDuration, houseId, false);
    }

    public final void trackCallEvent(String name, String method, Map<String, Object> properties, String result, PublicUserModel user, String roomId, int participantsInRoom, long callDuration, String houseId, boolean stickyBuzz) {
        // A caller's map is written into and sent, not copied. When a user is given, their
        // analytics map is added after the base keys and can replace any of them.
        final Map<String, Object> props = (properties != null) ? properties : new HashMap<>();

        props.put("method", method);
        props.put("result", result);
        props.put("room_id", roomId);
        props.put("participants_in_room", participantsInRoom);
        props.put("duration", callDuration);

        if (user != null) props.putAll(user.getAnalyticsMap());

        // An empty house id is treated like null and omitted, while sticky_buzz is always present.
        if (!TextUtils.isEmpty(houseId)) {
            props.put("house_id", houseId);
        }

        props.put("sticky_buzz", stickyBuzz);

        tracker.track(name, props, false);
    }

    public void trackRoomNavigation(String roomEvent, String roomId, int connectionState, String videoType,
                                    Integer thirtySecondsCount, Integer friendsCount,
                                    Integer strangersCount, Integer privateFriendsCount,
                                    Integer blockedCount) {
        // Same as the detailed form with no method.
        trackRoomNavigationDetailed(roomEvent, null, roomId, connectionState, videoType, thirtySecondsCount,
                friendsCount, strangersCount, privateFriendsCount, blockedCount);
    }


    /**
     * Maps the numeric parameters to keys as follows: thirtySecondsCount to duration_reconnecting,
     * friendsCount to total_api_users_seen, strangersCount to total_video_users_seen,
     * privateFriendsCount to blocking_me_count, and blockedCount to blocked_count. Each is omitted
     * when null.
     */
    public void trackRoomNavigationDetailed(String eventType, String method, String roomId, int connectionState, String videoType,
                                            Integer thirtySecondsCount, Integer friendsCount,
                                            Integer strangersCount, Integer privateFriendsCount,
                                            Integer blockedCount) {
        // An event is skipped only when both hold: metrics are off in the configuration and the
        // type is in SKIPPABLE_ROOM_NAV_EVENTS. The configuration value is cast to
        // ClientConfigurationModel.
        if (!((ClientConfigurationModel) sessionState.clientConfiguration.getValue()).enableClientRoomPerfMetrics && SKIPPABLE_ROOM_NAV_EVENTS.contains(eventType)) {
            Logger3.debug(TAG, "HPAnalytics: Skipped tracking room nav event: " + eventType);
            return;
        }

        final HashMap<String, Object> properties = new HashMap<>();
        // Passes the visit id and the event type to GeneralUtils.putLongAndString under the keys
        // client_visit_id and type.
        GeneralUtils.putLongAndString(clientVisitId, properties, "client_visit_id", "type", eventType);

        if (method != null) properties.put("method", method);

        // Room counts come only with a room id. others_connected_to is set whenever a room id is
        // given, even when the room is not in the active list.
        if (roomId != null) {
            properties.put("room_id", roomId);

            // count room users
            final RoomCounts roomCounts = countRoomUsers(roomId);
            if (roomCounts != null) {
                properties.put("friends_in_room", roomCounts.friendsCount);
                properties.put("strangers_in_room", roomCounts.strangersCount);
                // others_in_api is the sum of the two counts; for example, 2 friends and 3
                // strangers give 5.
                properties.put("others_in_api", roomCounts.friendsCount + roomCounts.strangersCount);
            }
            properties.put("others_connected_to", connectionState);
        }

        if (thirtySecondsCount != null) properties.put("duration_reconnecting", thirtySecondsCount.intValue());
        if (videoType != null) properties.put("video_type", videoType);

        if (friendsCount != null) properties.put("total_api_users_seen", friendsCount.intValue());
        if (strangersCount != null) properties.put("total_video_users_seen", strangersCount.intValue());
        if (privateFriendsCount != null) properties.put("blocking_me_count", privateFriendsCount.intValue());
        if (blockedCount != null) properties.put("blocked_count", blockedCount.intValue());

        if (eventType.equals("exit")) {
            // getMismatchCount runs first because it may fold a pending mismatch into
            // mismatchedUserIds. The size read on the next line then includes ids added by that
            // same call.
            properties.put("mismatch_count", getMismatchCount());
            properties.put("mismatched_users", mismatchedUserIds.size());

            final Map<String, Object> videoStats;
            final VideoServiceBase videoService = stellaSync.videoService;
            // With no video service the event gets no statistics. Otherwise the service's stats
            // map is merged in and can replace keys set above.
            if (videoService != null) {
                videoStats = videoService.getStats();
            } else {
                videoStats = new HashMap<>();
            }

            properties.putAll(videoStats);
        }

        tracker.track("room_nav", properties, false);

        // After these two types, the analytics client is asked to flush its queue when it exists.
        if (eventType.equals("first_subscriber_loaded") || eventType.equals("exit")) {
            if (tracker.analytics != null) {
                tracker.analytics.flush();
            }
        }
    }

    // endregion

    // region Feature Card

    public void trackCampaignTap(String id, String result, String method, String url) {
        // The url key is added only for a non-empty url; the event is a "tap" with type fixed to
        // url.
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("type", "url", "campaign_id", id);
        properties.put("method", method);
        properties.put("result", result);
        if (!TextUtils.isEmpty(url)) {
            properties.put("url", url);
        }

        tracker.track("tap", properties, false);
    }

    @Override
    public void addCounter(String name, long amount, Map<String, String> tags, boolean force) {
        if (metricsTracker != null) metricsTracker.addCounter(name, amount, tags, force);
    }

    public void trackCampaignView(String id, String method) {
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("type", "generic_marketing", "campaign_id", id);
        properties.put("method", method);

        tracker.track("view", properties, false);
    }

    public void trackHouseNoteSent(String method, String houseId, int houseMembers, int charsSent, boolean isMember, boolean fnStreakWarning) {
        // Always sends house_members, characters_count, is_member and fn_streak_warning alongside
        // method and house id.
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("method", method, "house_id", houseId);
        properties.put("house_members", houseMembers);
        properties.put("characters_count", charsSent);
        properties.put("is_member", isMember);
        properties.put("fn_streak_warning", fnStreakWarning);

        tracker.track("note_sent", properties, false);
    }

    public void trackHouseFacemailSent(String method, Map<String, Object> properties, String note, String houseId, RoomState room, long durationMs, boolean fnStreakWarning) {
        // A caller-supplied map is written into and sent as is. room_id is set only when a room is
        // given, and has_note is false for a null or empty note.
        final Map<String, Object> allProperties = (properties != null) ? properties : newUserSheetProperties();
        allProperties.put("method", method);
        allProperties.put("house_id", houseId);
        allProperties.put("has_note", !TextUtils.isEmpty(note));
        if (room != null) allProperties.put("room_id", room.id);
        allProperties.put("duration", durationMs);
        allProperties.put("fn_streak_warning", fnStreakWarning);

        tracker.track("facemail_sent", allProperties, false);
    }

    public void trackCampaignShown(String id, String method) {
        // Sent as an "impression" with type fixed to campaign_shown.
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("type", "campaign_shown", "campaign_id", id);
        properties.put("method", method);

        tracker.track("impression", properties, false);
    }

    public void trackAppShare(String method, String app, String branchId, String branchLink) {
        // branch_id and branch_link are each added only when they are non-null.
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("method", method, "app", app);
        if (branchId != null) properties.put("branch_id", branchId);
        if (branchLink != null) properties.put("branch_link", branchLink);

        tracker.track("share", properties, false);
    }

    public void trackMarketingTutorial(String id, String method) {
        // Sent under tutorial_viewed but, unlike trackTutorialViewed, with no dedup, so every call
        // is tracked.
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("type", "generic_marketing", "campaign_id", id);
        properties.put("method", method);

        tracker.track("tutorial_viewed", properties, false);
    }

    // endregion

    public void trackInviteToApp(String startScreen, String method, String nativePhoneResponse, String branchLink) {
        // Maps arguments to keys as follows: nativePhoneResponse to branch_id, branchLink to
        // branch_link, startScreen to method, and method to type.
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("branch_id", nativePhoneResponse, "branch_link", branchLink);
        properties.put("method", startScreen);
        properties.put("type", method);

        tracker.track("invite_to_app", properties, false);
    }

    // region Send Note

    public void trackNoteSent(String method, String houseId, int houseMembers, int charactersCount, boolean inCurrentRoom, boolean includeCurrentRoom) {
        final Map<String, Object> properties = LogUtils.newMapOfTwoEntries("method", method, "house_id", houseId);
        properties.put("house_members", houseMembers);
        properties.put("characters_count", charactersCount);
        // in_current_room is reported only when includeCurrentRoom is true, so false and absent
        // stay distinct.
        if (includeCurrentRoom) {
            properties.put("in_current_room", inCurrentRoom);
        }

        tracker.track("note_sent", properties, false);
    }

    public void trackNoteSentForUser(String method, Map<String, Object> properties, PublicUserModel user, int charsSent, int maxNotesDeep, boolean presence, boolean fnStreakWarning) {
        // A caller-supplied map is written into and sent. user_type is either friend or stranger
        // and, unlike trackUserSheet, never myself; it is set after toAnalyticsMap, so it wins
        // over a key of that name there.
        Map<String, Object> allProperties = (properties != null) ? properties : newUserSheetProperties();

        allProperties.put("method", method);
        allProperties.putAll(user.toAnalyticsMap(presence, fnStreakWarning));

        if (user.isFriend()) {
            allProperties.put("user_type", "friend");
        } else {
            allProperties.put("user_type", "stranger");
        }

        allProperties.put("characters_count", charsSent);
        allProperties.put("notes_deep", maxNotesDeep);

        tracker.track("note_sent", allProperties, false);
    }

    public void trackHouseInvite(String houseId, int houseMembers, String method) {
        // Sent as a house_sheet event with type fixed to invited.
        final Map<String, Object> properties = LogUtils.newSingletonMap("house_id", houseId);
        properties.put("house_members", houseMembers);
        properties.put("method", method);
        properties.put("type", "invited");

        tracker.track("house_sheet", properties, false);
    }

    // endregion

    public final Map<String, Object> buildUserProperties(AccountModel participant) {
        // token is always present. Without a user account only the token is returned, and without
        // a public user the name fields are skipped.
        final Map<String, Object> properties = new HashMap<>();

        properties.put("token", participant.key);
        final UserAccountModel account = participant.userAccount;
        if (account == null) {
            return properties;
        }

        final PublicUserModel publicUser = account.publicUser;
        if (publicUser != null) {
            properties.put("username", publicUser.username);
            properties.put("name", publicUser.fullName);
            properties.put("profile_photo", !TextUtils.isEmpty(publicUser.avatarId));
        }

        // phone_verified is true whenever a phone object is present. The email key is added only
        // when the email object exists, and then carries its inner email value.
        properties.put("phone_verified", account.phone != null);
        if (account.email != null) properties.put("email", account.email.email);

        // user_dob carries the account's createdAt, formatted with ISO_DATE_PATTERN.
        final Date dob = account.createdAt;
        if (dob != null) {
            properties.put("user_dob",
                    DateFormats.Companion.format(dob, DateFormats.ISO_DATE_PATTERN, DateFormat2.DEFAULT));
        }

        return properties;
    }

    /**
     * Takes the game id, the table's original game id and the player list from the view model and
     * hands them to buildGameProperties.
     */
    public final HashMap<String, Object> gameEventProperties(ApplesGameViewModel h) {
        String gameId = h.gameId;
        String originalGameId = h.localModel.table.getOriginalGameId();
        List<InRoomGamePlayer> values = h.players.getValues();
        int size = values.size();
        List<InRoomGamePlayer> values2 = h.players.getValues();
        return buildGameProperties(gameId, originalGameId, size, new java.util.ArrayList<>(values2).size());
    }

    public final HashMap<String, Object> buildGameProperties(String str, String str2, int i, int i2) {
        // original_game_id is omitted when it is null. currentRoom must be non-null here, since
        // its id is always read.
        HashMap<String, Object> properties = LogUtils.newSingletonMap("game_id", str);
        if (str2 != null) {
            properties.put("original_game_id", str2);
        }
        properties.put("room_id", currentRoom.id);
        properties.put("client_visit_id", clientVisitId);
        properties.put("participants_count", i);
        properties.put("unsupported_participants_count", i2);
        return properties;
    }

    /**
     * Builds one summary event from the feed's room statistics, friend streak buckets, the
     * live-event flag and the count of rooms with streaming users. It reads the sessionState
     * parameter, not the field.
     */
    public void trackOnlineSummary(HpFeatureRegistry sessionState, String eventName) {
        HPActivity feed = sessionState.activity;

        RoomStatsCounter.RoomStatType[] counts = new RoomStatsCounter.RoomStatType[] {
                RoomStatsCounter.RoomStatType.FRIENDS_ONLINE,
                RoomStatsCounter.RoomStatType.FRIENDS_AROUND,
                RoomStatsCounter.RoomStatType.FRIENDS_JUST_LEFT,
                RoomStatsCounter.RoomStatType.FRIENDS_IN_MY_ROOM,
                RoomStatsCounter.RoomStatType.FRIENDS_IN_LOCKED_ROOMS,
                RoomStatsCounter.RoomStatType.FRIENDS_IN_MUTUALS_ROOMS,
                RoomStatsCounter.RoomStatType.FRIENDS_IN_JOINABLE_ROOMS,
                RoomStatsCounter.RoomStatType.FRIENDS_IN_NON_JOINABLE_ROOMS,
                RoomStatsCounter.RoomStatType.ONLINE_ROOMS,
                RoomStatsCounter.RoomStatType.ONLINE_MUTUALS_ROOMS,
                RoomStatsCounter.RoomStatType.ONLINE_JOINABLE_ROOMS,
                RoomStatsCounter.RoomStatType.ONLINE_NON_JOINABLE_ROOMS,
                RoomStatsCounter.RoomStatType.HOUSES,
                RoomStatsCounter.RoomStatType.HOUSE_INVITES,
                RoomStatsCounter.RoomStatType.LOCKED_HOUSE_USERS,
                RoomStatsCounter.RoomStatType.UNREAD_FACEMAILS,
                RoomStatsCounter.RoomStatType.UNREAD_FACEMAIL_FRIENDS,
                RoomStatsCounter.RoomStatType.UNREAD_FACEMAIL_HOUSES,
                RoomStatsCounter.RoomStatType.FRIENDS_FN_CASTING,
                RoomStatsCounter.RoomStatType.ROOMS_WITH_FN_CASTING,
                RoomStatsCounter.RoomStatType.FRIENDS_OFFLINE_FN_STATUS,
                RoomStatsCounter.RoomStatType.FRIENDS_AROUND_FN_STATUS,
                RoomStatsCounter.RoomStatType.FRIENDS_ONLINE_FN_STATUS
        };

        Map<String, Object> map = new HashMap<>();
        for (RoomStatsCounter.RoomStatType statsType : counts) {
            // Every listed stat type must be present in feed.counts, since each value is unboxed
            // with intValue.
            map.put(statsType.getAnalyticsConstant(), feed.counts.get(statsType).intValue());
        }

        // The suggested-users count is reported as suggested_friends_count for the fn_streams
        // event and as h_suggested_friends_count for every other event name; it is omitted when
        // the key is absent.
        if (feed.counts.containsKey(RoomStatsCounter.RoomStatType.SUGGESTED_USERS)) {
            if (eventName.equals("fn_streams")) {
                map.put("suggested_friends_count", feed.getCount(RoomStatsCounter.RoomStatType.SUGGESTED_USERS));
            } else {
                map.put("h_suggested_friends_count", feed.getCount(RoomStatsCounter.RoomStatType.SUGGESTED_USERS));
            }
        }

        map.put("connection_issues", !connectionState.getState().isConnected());

        ObservableList<PublicUserModel> friends = sessionState.myFriends;
        int friendsStreakOnline = 0;
        int friendsStreakOnlineWarn = 0;
        int friendsStreaksOffline = 0;
        int friendsStreaksOfflineWarn = 0;

        // Only friends with an active streak are counted, into four buckets by online state and
        // warning. For example, one online friend without a warning and one offline friend with a
        // warning give friends_streaks_online=1 and friends_streaks_offline_warn=1.
        for (PublicUserModel friend : friends) {
            if (!friend.isStreakActive()) continue;
            if (friend.isOnline()) {
                if (friend.isStreakWarning()) {
                    friendsStreakOnlineWarn++;
                } else {
                    friendsStreakOnline++;
                }
            } else {
                if (friend.isStreakWarning()) {
                    friendsStreaksOfflineWarn++;
                } else {
                    friendsStreaksOffline++;
                }
            }
        }

        boolean liveEventOn = sessionState.liveEvents.getActiveEvent() != null;
        ObservableList<RoomModel> activeRooms = sessionState.activeRooms;

        int onlineRooms = 0;
        // Counts active rooms that have streaming users and reports the total as
        // online_rooms_watching.
        for (RoomModel cache : activeRooms) {
            if (cache.hasStreamingUsers()) {
                onlineRooms++;
            }
        }

        map.put("friends_streaks_online", friendsStreakOnline);
        map.put("friends_streaks_online_warn", friendsStreakOnlineWarn);
        map.put("friends_streaks_offline", friendsStreaksOffline);
        map.put("friends_streaks_offline_warn", friendsStreaksOfflineWarn);
        map.put("live_event_now", liveEventOn);

        map.put("online_rooms_watching", onlineRooms);

        tracker.track(eventName, map, true);
    }

    public void trackSuggestedCounts(String eventName, int suggestedFriendsCount, int suggestedInviteCount) {
        final HashMap<String, Object> properties = new HashMap<>();
        properties.put("suggested_friends_count", suggestedFriendsCount);
        properties.put("suggested_invite_count", suggestedInviteCount);
        tracker.track(eventName, properties, true);
    }

    public void trackContactsUpload(int contactsCount, Integer errorCode, String errorMessage) {
        // error_message is added only together with a non-null errorCode.
        final Map<String, Object> properties = new HashMap<>();
        properties.put("contacts_count", contactsCount);

        if (errorCode != null) {
            properties.put("error_code", errorCode);
            properties.put("error_message", errorMessage);
        }

        tracker.track("contacts_upload", properties, false);
    }

    public void trackVirtualBackground(Map<String, Object> properties) {
        // Writes client_visit_id into the caller's map, so that map must be mutable and will keep
        // the key.
        properties.put("client_visit_id", clientVisitId);
        tracker.track("virtual_background", properties, false);
    }

    // region Game

    public void trackGameStart(String gameId, String originalGameId, String type, String initiator, int friendsCount, int strangersCount) {
        // The friends and strangers counts fill the participants_count and
        // unsupported_participants_count keys. The type parameter is sent as method, while type
        // itself is fixed to "play".
        final HashMap<String, Object> properties = buildGameProperties(gameId, originalGameId, friendsCount, strangersCount);

        properties.put("type", "play");
        properties.put("method", type);
        properties.put("result", "started");

        tracker.track("chips_guac", properties, false);
    }

    public void trackGameEnd(ApplesGameViewModel controller, String exitReason, int repeatsSeen, int repeatsSeen1m,
                             int repeatsSeen1w, int repeatsSeen1d) {
        // Starts from gameEventProperties, so currentRoom must be set.
        HashMap<String, Object> properties = gameEventProperties(controller);

        properties.put("type", "end");
        properties.put("method", exitReason);
        properties.put("deck_id", controller.getDeckId());
        properties.put("initiator", controller.getInitiatorId());

        // Scoreboard fields are skipped when the game ended because an fn-mode stream started. The
        // winner is the first scoreboard entry, and CollectionsKt.first throws when the score list
        // is empty.
        if (!"fn_mode_stream_start".equals(exitReason)) {
            String winnerId = CollectionsKt.first(controller.localModel.buildScoreboard().scores).player.getId();
            properties.put("winner", winnerId);
            properties.put("winner_score", CollectionsKt.first(controller.localModel.buildScoreboard().scores).score);

            GameSummaryInfo.Scoreboard.Score myScore = null;

            for (GameSummaryInfo.Scoreboard.Score next : controller.localModel.buildScoreboard().scores) {
                if (Intrinsics.areEqual((next.player).getId(), controller.delegate.getCurrentUserId())) {
                    myScore = next;
                    break;
                }
            }

            // my_score falls back to 0 when the current user has no scoreboard entry.
            properties.put("my_score", ((myScore != null) ? Integer.valueOf(myScore.score) : 0));
            properties.put("rounds_played", Integer.valueOf(controller.countWonRounds()));

            List<Client.ApplesGame.RoundCompleted> rounds = controller.localModel.table.getRoundsList();

            int counter = 0;

            if (!rounds.isEmpty()) {
                // count the rounds with a winner that this user judged
                for (Client.ApplesGame.RoundCompleted round : rounds) {
                    if (round.hasWinningCard() && Intrinsics.areEqual(round.getJudgeId(), controller.delegate.getCurrentUserId())) {
                        // Throws once the count wraps past Integer.MAX_VALUE.
                        if (++counter < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            properties.put("rounds_judged", Integer.valueOf(counter));
        }
        // The repeat counts are sent for every exit reason, including the fn-mode one.
        properties.put("repeats_seen", Integer.valueOf(repeatsSeen));
        properties.put("repeats_seen_1m", Integer.valueOf(repeatsSeen1m));
        properties.put("repeats_seen_1w", Integer.valueOf(repeatsSeen1w));
        properties.put("repeats_seen_1d", Integer.valueOf(repeatsSeen1d));
        tracker.track("chips_guac", properties, false);
    }

    // endregion

    // region Share

    public void trackShare(String screen, String appStoreId, Map<String, String> extra) {
        // extra must be non-null, since HashMap.putAll throws on null. Its entries go in last and
        // can replace method or type.
        final HashMap<String, Object> properties = new HashMap<>();
        if (appStoreId != null) properties.put("method", appStoreId);
        properties.put("type", screen);
        properties.putAll(extra);

        tracker.track("share", properties, false);
    }

    // endregion

    public void sendUserUpdate(AccountModel participant, Map<String, Object> extra) {
        // Entries in extra replace the built user properties with the same key, and the result
        // goes to identify rather than to an event.
        final Map<String, Object> properties = buildUserProperties(participant);
        if (extra != null) properties.putAll(extra);
        tracker.identify(properties);
    }

    public void trackLogout(String method) {
        final Map<String, Object> properties = LogUtils.newSingletonMap("method", method);

        // clear tutorial viewed tracking
        viewedTutorials.clear();

        // The logout event is sent before the analytics client's reset call, then both flags are
        // cleared.
        tracker.track("logout", properties, false);

        if (tracker.analytics != null) {
            tracker.analytics.reset();
        }

        initialized = false;
        signedIn = false;
    }

    // region Launch

    public void trackAppLaunch(String type) {
        // launch_time is stored as a super property even when no analytics client exists.
        final HashMap<String, Object> properties = LogUtils.newSingletonMap("type", type);
        tracker.superProperties.put("launch_time", System.currentTimeMillis());
        // With a client, the super properties are merged into this event, except the two server
        // timestamp keys. app_launch is then sent straight to the client's track, not through
        // tracker.track, and the tracker's event queue is cleared.
        if (tracker.analytics != null) {
            properties.putAll(tracker.superProperties);
            properties.remove("server_timestamp_utc");
            properties.remove("server_timestamp_ms");
            Properties segmentProperties = new Properties();
            segmentProperties.putAll(properties);
            tracker.analytics.track("app_launch", segmentProperties, null);
            tracker.eventQueue.clear();
        }
    }

    public void trackAppOpen(Context applicationContext, Bundle extras, boolean isAppSupportsReward) {
        final Map<String, Object> properties = new HashMap<>();
        // A local notification is recognised by LOCAL_NOTIFICATION_ID. Any other non-null extras
        // are treated as a pushed notification, and null extras add no notification keys.
        if (extras != null && extras.containsKey("LOCAL_NOTIFICATION_ID")) {
            properties.put("notification_name", extras.getString("LOCAL_NOTIFICATION_NAME"));
            properties.put("days_since_first_seen", extras.getString("LOCAL_NOTIFICATION_DAYS_SINCE_FIRST_SEEN"));

        } else if (extras != null) {

            String houseId = extras.getString("NOTIFICATION_HOUSE_ID");
            String friendId = extras.getString("NOTIFICATION_FRIEND_ID");

            // A house id takes precedence over a friend id; with neither, a warning is logged and
            // the notification keys below are still added.
            if (!TextUtils.isEmpty(houseId)) {
                properties.put("house_id", extras.getString("NOTIFICATION_HOUSE_ID"));
            } else if (!TextUtils.isEmpty(friendId)) {
                properties.put("friend_id", extras.getString("NOTIFICATION_FRIEND_ID"));
            } else {
                Logger3.warn(TAG, "User opens the app through a notification with no house id and no friend id.");
            }

            // The stored int indexes NotificationType.values(), and Bundle.getInt returns 0 for a
            // missing key. Lowercasing with Locale.ENGLISH keeps the name independent of the
            // device locale.
            properties.put("notification_name", NotificationType.values()[extras.getInt("NOTIFICATION_TYPE")].name().toLowerCase(Locale.ENGLISH));
            properties.put("notification_id", extras.getString("NOTIFICATION_ID"));
            properties.put("notification_sound", extras.getString("NOTIFICATION_SOUND"));
            properties.put("notification_sent_ms", extras.getLong("NOTIFICATION_SENT_MS"));
            if (extras.containsKey("NOTIFICATION_GENERIC_NAME")) {
                properties.put("generic_notification_name", extras.getString("NOTIFICATION_GENERIC_NAME"));
            }
        }

        // sneak_method is "notification" for non-null extras and "3d_touch" otherwise. The
        // sneaking super property is set here and removed in the other case, so later events carry
        // it only after such an open.
        if (isAppSupportsReward) {
            properties.put("sneak_method", (extras != null) ? "notification" : "3d_touch");
            tracker.superProperties.put("sneaking", Boolean.TRUE);
        } else {
            tracker.superProperties.remove("sneaking");
        }

        // A null context omits the Play services version and goes to LogUtils.throwIllegalState.
        if (applicationContext != null) {
            int playServicesVersion = GoogleApiAvailabilityLight.getInstance().getApkVersion(applicationContext);
            properties.put("google_play_services_version", playServicesVersion);
        } else {
            LogUtils.throwIllegalState("Context was null on app launch. Probably shouldn't have been.", TAG);
        }

        tracker.track("app_open", properties, false);
    }

    // endregion

    // region Background

    public void trackBackground(String type, String roomId) {
        final HashMap<String, Object> properties = new HashMap<>();
        // Passes the visit id and type to LogUtils.putLongAndString under the keys client_visit_id
        // and type.
        LogUtils.putLongAndString(clientVisitId, properties, "client_visit_id", "type", type);
        properties.put("room_id", roomId);

        tracker.track("background", properties, false);
    }

    // endregion

    public void trackBasicSecurityCheck(boolean passed) {
        // Stored as a super property, not sent as an event, so later events carry the result.
        Logger3.info(TAG, "basicGoogleSecurityCheckPassed: " + passed);
        tracker.superProperties.put("basic_google_security_check_passed", passed);
    }

    public void trackCtsSecurityCheck(boolean passed) {
        // Stored as a super property, like the basic check.
        Logger3.info(TAG, "ctsGoogleSecurityCheckPassed: " + passed);
        tracker.superProperties.put("cts_google_security_check_passed", passed);
    }

    public String getRoomMode(RoomModel room) {
        // A null room or session, or an UNKNOWN tech type, falls back to the configured default.
        // Only MADNESS maps to "madness"; every other value gives "unknown".
        VideoTechType provider = VideoTechType.UNKNOWN;
        if (room != null && room.sessionModel != null) {
            provider = room.sessionModel.videoTechType;
        }

        if (provider == VideoTechType.UNKNOWN) {
            provider = HPClientConfigurationRealmSync.getConfiguration().defaultVideoTech;
        }

        if (provider == VideoTechType.MADNESS) {
            return "madness";
        } else {
            return "unknown";
        }
    }

    public void trackEvent(String type, Map<String, Object> properties) {
        // Passes the map straight through, with the tracker flag set to true.
        tracker.track(type, properties, true);
    }

    /** A screen shown (name), with the screen it was reached from when there is one. */
    public void trackScreen(String name, String source) {
        // The source key is omitted when it is null.
        Map<String, Object> properties = new HashMap<>();
        if (source != null) {
            properties.put("source", source);
        }
        tracker.trackScreen(name, properties, true);
    }

    /** An event with how it was triggered (method) among its properties. */
    public void trackEvent(String name, String method, Map<String, ?> properties) {
        // The copy leaves the caller's map untouched, and properties must be non-null. The method
        // key set here replaces any method the map already had.
        Map<String, Object> event = new HashMap<>(properties);
        event.put("method", method);
        tracker.trackEvent(name, event, false);
    }

    @Override
    public Set<Object> getBoundItems() {
        // Returns the live set, not a copy.
        return trackedObjects;
    }

    /**
     * deadline is compared with System.currentTimeMillis, so it is wall-clock milliseconds; null
     * marks a task that has none or whose deadline has expired.
     */
    public class ScheduledTask {

        public Long deadline;

        public Boolean enabled;

        public ScheduledTask(final Long deadline, final Boolean enabled) {
            this.deadline = deadline;
            this.enabled = enabled;
        }
    }

    /**
     * For example, at time 20000 with deadlines 12000 and 15000, 12000 expires because 12000+7500
     * ≤ 20000. 15000 stays, and the next check is posted 7500+15000−20000 = 2500 ms later.
     */
    public final Runnable timeoutCheck = new Runnable() {
        @Override
        public void run() {
            Long nextTask = null;
            final Set<Map.Entry<String, ScheduledTask>> currentTasks = scheduledTasks.entrySet();
            for (final Map.Entry<String, ScheduledTask> taskPair : currentTasks) {
                final ScheduledTask task = taskPair.getValue();

                // A task past its timeout keeps its entry without a deadline, so a video that
                // starts later counts as late.
                if (task.deadline != null && task.deadline + 7000 + 500 <= System.currentTimeMillis()) {
                    // Entry.setValue is not a structural change, so it is allowed during this
                    // iteration, whereas removing or putting entries here would not be.
                    taskPair.setValue(new ScheduledTask(null, task.enabled));
                    continue;
                }

                if (task.deadline != null && (nextTask == null || task.deadline < nextTask)) {
                    nextTask = task.deadline;
                }
            }

            // Removing queued runs first keeps at most one check pending; with no deadlines left,
            // none is posted.
            mainHandler.removeCallbacks(timeoutCheck);
            if (nextTask != null) {
                // The next check runs 7500 ms after the earliest deadline. Tasks whose deadline is
                // already 7500 ms or more past have lost it above.
                mainHandler.postDelayed(timeoutCheck, 7000 + 500 + nextTask - System.currentTimeMillis());
            }
        }
    };

    /**
     * Bound to the main looper, so timeoutCheck always runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Uses the same delay as timeoutCheck, but expires nothing. Call it after adding or changing a
     * task so the pending check matches the earliest deadline; a deadline already past gives a
     * negative delay, and the check then runs as soon as possible.
     */
    public final void rescheduleTimeoutCheck() {
        Long nextTask = null;
        final Set<Map.Entry<String, ScheduledTask>> currentTasks = scheduledTasks.entrySet();
        for (final Map.Entry<String, ScheduledTask> taskPair : currentTasks) {
            final ScheduledTask task = taskPair.getValue();

            if (task.deadline == null) {
                continue;
            }

            if (nextTask == null || task.deadline < nextTask) {
                nextTask = task.deadline;
            }
        }

        mainHandler.removeCallbacks(timeoutCheck);
        if (nextTask != null) {
            mainHandler.postDelayed(timeoutCheck, 7000 + 500 + nextTask - System.currentTimeMillis());
        }
    }

    /**
     * Set back to false by trackLogout.
     */
    public boolean initialized = false;

    /**
     * Set back to false by trackLogout together with initialized.
     */
    public boolean signedIn = false;
}
