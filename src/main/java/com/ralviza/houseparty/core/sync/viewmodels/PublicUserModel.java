/*
 * Holds an immutable snapshot of one user as seen by the signed-in user. It combines profile
 * fields, a presence model, an interaction model, and relationship and relevance data. Values are
 * gathered in the mutable Builder by fromProto, by fillFromRealm (which calls copyRealmFields
 * first) or by the Parcel CREATOR. The private constructor then copies them into final fields and
 * reports an error through GeneralUtils when no presence was set, so every path must fill
 * builder.presence before build. The instance methods derive UI and analytics answers from
 * presence status, relationship status, client configuration flags and a streak end time compared
 * against a server-adjusted clock.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import io.realm.Realm;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmUserRelevance;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import party.stella.proto.api.Common;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.UserStatus;

import unnamed.ApiClient;
import unnamed.DateFormats;
import unnamed.GameKind;
import unnamed.GeneralUtils;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.IdentifiedBase;
import unnamed.InRoomStateType;
import unnamed.PresenceModel;
import unnamed.RelationshipStatus2;
import unnamed.CurrentRoomFeature;
import unnamed.RoomType;
import unnamed.SuggestionType;

/**
 * Extends IdentifiedBase and exposes id through getId. hashCode caches its result in
 * hashCodeValue, a field this class does not declare and so inherits.
 */
public class PublicUserModel extends IdentifiedBase implements Parcelable {
    public static final String TAG = PublicUserModel.class.getSimpleName();

    /**
     * Rebuilds a model by reading values into a fresh Builder, in the same sequence of types that
     * writeToParcel writes, and then calling build. A null presence read here therefore reaches
     * the constructor's presence check. Enum ordinals use -1 for null and dates use -1L for null.
     * Any other ordinal indexes values() directly, so reordering RelationshipStatus2 or
     * SuggestionType constants changes how earlier parcelled data decodes, and an out-of-range
     * ordinal throws.
     */
    public static final Creator<PublicUserModel> CREATOR = new Creator<PublicUserModel>() {
        public PublicUserModel createFromParcel(Parcel in) {
            Builder builder = new Builder();
            builder.id = in.readString();
            builder.username = in.readString();
            builder.fullName = in.readString();
            final int relationshipOrdinal = in.readInt();
            builder.relationship = (relationshipOrdinal == -1) ? null : RelationshipStatus2.values()[relationshipOrdinal];
            builder.mutualFriendsCount = in.readInt();
            builder.mutualFriendCount = in.readInt();
            builder.isSelf = in.readByte() != 0;
            final int suggestionOrdinal = in.readInt();
            builder.relevanceReason = (suggestionOrdinal == -1) ? null : SuggestionType.values()[suggestionOrdinal];
            builder.addressBookName = in.readString();
            builder.facebookName = in.readString();
            builder.presence = in.readParcelable(UserPresenceModel.class.getClassLoader());
            builder.interaction = in.readParcelable(UserInteractionModel.class.getClassLoader());
            final long fbTokenInvalidatedAtTimestamp = in.readLong();
            builder.fbTokenInvalidatedAt = (fbTokenInvalidatedAtTimestamp == -1L) ? null : new Date(fbTokenInvalidatedAtTimestamp);
            builder.activeWithSomeoneMinutes = in.readLong();
            final long lastWithSomeoneTimestamp = in.readLong();
            builder.lastWithSomeoneAt = (lastWithSomeoneTimestamp == -1L) ? null : new Date(lastWithSomeoneTimestamp);
            builder.isVip = in.readByte() != 0;
            builder.avatarId = in.readString();
            builder.isLocked = in.readByte() != 0;
            builder.isGhosting = in.readByte() != 0;
            builder.isVerified = in.readByte() != 0;
            builder.isHidden = in.readByte() != 0;
            builder.notificationsEnabled = in.readByte() != 0;
            final long latestInteractionTimestamp = in.readLong();
            builder.latestInteractionAt = (latestInteractionTimestamp == -1L) ? null : new Date(latestInteractionTimestamp);
            final long updatedTimestamp = in.readLong();
            builder.updatedAt = (updatedTimestamp == -1L) ? null : new Date(updatedTimestamp);
            final long createdTimestamp = in.readLong();
            builder.createdAt = (createdTimestamp == -1L) ? null : new Date(createdTimestamp);
            builder.currentUserId = in.readString();
            builder.relevanceScore = in.readDouble();
            return builder.build();
        }

        public PublicUserModel[] newArray(int size) {
            return new PublicUserModel[size];
        }
    };

    /**
     * Mutable staging area whose public fields the static fill methods write in sequence. build
     * hands the whole builder to the private constructor, which requires presence to be non-null.
     * Fields left untouched keep Java defaults: null, false or 0.
     */
    @VisibleForTesting
    public static final class Builder {
        public String id;
        public String username;
        public String fullName;
        public Date latestInteractionAt;
        public Date updatedAt;
        public boolean notificationsEnabled;
        public boolean isGhosting;
        public boolean isLocked;
        public boolean isSelf;
        public boolean isVip;
        public String avatarId;
        public boolean isVerified;
        public boolean isHidden;
        public RelationshipStatus2 relationship;
        /**
         * Filled from Realm, this is the size of the loaded mutual friends list, while
         * mutualFriendCount holds the stored count. From a proto, the two come from separate
         * relationship fields.
         */
        public int mutualFriendsCount;
        public int mutualFriendCount;
        public double relevanceScore;
        public String addressBookName;
        public SuggestionType relevanceReason;
        public String facebookName;
        public Date fbTokenInvalidatedAt;
        public Date createdAt;
        public Date lastWithSomeoneAt;
        /**
         * For friends, applyRelationshipInfo sets this to the larger of the server total and the
         * local total.
         */
        public long activeWithSomeoneMinutes;

        public UserPresenceModel presence;
        public UserInteractionModel interaction;

        /**
         * Id of the signed-in user. fromProto and copyRealmFields compare it with id to set
         * isSelf.
         */
        public String currentUserId;

        public PublicUserModel build() {
            return new PublicUserModel(this);
        }
    }

    public final String fbTokenInvalidatedAt;
    public final boolean isGhosting;
    public final String id;
    public final String username;
    public final String fullName;
    public final RelationshipStatus2 relationship;
    public final int mutualFriendsCount;
    public final int mutualFriendCount;
    public final Date latestInteractionAt;
    public final Date updatedAt;
    public final Date activeWithSomeoneMinutes;
    public final Date lastWithSomeoneAt;
    public final UserPresenceModel presenceModel;
    public final UserInteractionModel interactionModel;
    /**
     * Receives builder.activeWithSomeoneMinutes. The streak checks compare it with the configured
     * streakStartTimeMinutes.
     */
    public final long activeMinutes;
    public final String avatarId;
    public final boolean notificationsEnabled;
    public final boolean isLocked;
    public final boolean isVerified;
    public final boolean isHidden;
    public final boolean isSelf;
    public final double relevanceScore;
    /** Why the server suggests this user (the relevance reason). */
    public final SuggestionType suggestionType;
    /** The user's presence (the same model as presenceModel). */
    public final UserPresenceModel presence;
    public final String facebookName;
    public final String interaction;
    /**
     * Receives builder.lastWithSomeoneAt. The streak methods all measure against it, and null
     * means there is no streak deadline.
     */
    public final Date streakEndsAt;
    public final boolean isVip;

    /**
     * Several targets take builder fields with a different name, for example streakEndsAt from
     * lastWithSomeoneAt and activeMinutes from activeWithSomeoneMinutes. Trace each assignment
     * before renaming a field on either side.
     */
    private PublicUserModel(Builder builder) {
        this.id = builder.id;
        this.username = builder.username;
        this.fullName = builder.fullName;
        this.relationship = builder.relationship;
        this.latestInteractionAt = builder.latestInteractionAt;
        this.updatedAt = builder.updatedAt;
        this.mutualFriendsCount = builder.mutualFriendsCount;
        this.mutualFriendCount = builder.mutualFriendCount;
        this.notificationsEnabled = builder.notificationsEnabled;
        this.avatarId = builder.avatarId;
        this.isGhosting = builder.isGhosting;
        this.isLocked = builder.isLocked;
        this.isVerified = builder.isVerified;
        this.isHidden = builder.isHidden;
        this.isSelf = builder.isSelf;
        this.facebookName = builder.currentUserId;
        this.relevanceScore = builder.relevanceScore;
        this.suggestionType = builder.relevanceReason;
        this.presence = builder.presence;
        this.interaction = builder.addressBookName;
        this.fbTokenInvalidatedAt = builder.facebookName;
        this.activeWithSomeoneMinutes = builder.createdAt;
        this.lastWithSomeoneAt = builder.fbTokenInvalidatedAt;
        this.presenceModel = builder.presence;
        this.interactionModel = builder.interaction;
        this.activeMinutes = builder.activeWithSomeoneMinutes;
        this.streakEndsAt = builder.lastWithSomeoneAt;
        this.isVip = builder.isVip;

        // The presence check runs only after every field has been assigned, and reports through
        // GeneralUtils with TAG.
        if (this.presenceModel == null) {
            GeneralUtils.throwIllegalArgument("Presence wasn't set. Presence should never be null for a user.", TAG);
        }
    }

    /**
     * Resets relationship-dependent builder fields for a user with no relationship data: not
     * ghosting, notifications on, NO_RELATIONSHIP and a last-seen interaction. Through
     * applyRelationshipInfo(null) it also sets zero minutes and no last-together date. It leaves
     * latestInteractionAt, updatedAt and both mutual friend counts untouched.
     */
    public static void initRelationshipDefaults(Builder builder) {
        builder.isGhosting = false;
        builder.notificationsEnabled = true;
        builder.relationship = RelationshipStatus2.NO_RELATIONSHIP;
        builder.interaction = UserInteractionModel.createLastSeen();

        applyRelationshipInfo(builder, null);
    }

    /**
     * Derives the with-someone minutes and date from relationship info. Both stay 0 and null
     * unless the friend status equals IS_FRIENDS's value.
     */
    public static void applyRelationshipInfo(Builder builder, RealmRelationshipInfo relationshipInfo) {
        if (relationshipInfo != null) {
            long activeWithSomeone = 0;
            if (relationshipInfo.getFriendStatus() == RelationshipStatus2.IS_FRIENDS.getValue()) {
                // The local total is the remote minutes plus the locally counted minutes, and the
                // larger of it and the server total wins. For example, local 30 + 5 = 35 against
                // server 40 gives 40.
                long localActiveWithSomeone = 0;
                if (relationshipInfo.getLocalWithSomeoneData() != null) {
                    localActiveWithSomeone =
                            relationshipInfo.getLocalWithSomeoneData().getRemoteActiveWithSomeoneMinutes() + relationshipInfo.getLocalWithSomeoneData().getLocalMinutes();
                }

                if (relationshipInfo.getWithSomeoneData() != null) {
                    activeWithSomeone = relationshipInfo.getWithSomeoneData().getActiveWithSomeoneMinutes();
                }

                activeWithSomeone = Math.max(localActiveWithSomeone, activeWithSomeone);
            }

            builder.activeWithSomeoneMinutes = activeWithSomeone;

            Date lastWithSomeone = null;
            if (relationshipInfo.getFriendStatus() == RelationshipStatus2.IS_FRIENDS.getValue() &&
                    (relationshipInfo.getWithSomeoneData() != null || relationshipInfo.getLocalWithSomeoneData() != null)) {
                // A missing side is replaced by DateFormats.getInvalidDate(), and after() keeps
                // the later date. On equal dates after() is false, so the local date is chosen.
                final Date withSomeoneTimestamp = (relationshipInfo.getWithSomeoneData() != null)
                        ? relationshipInfo.getWithSomeoneData().getLastWithSomeoneAt() : DateFormats.getInvalidDate();
                final Date localWithSomeoneTimestamp = (relationshipInfo.getLocalWithSomeoneData() != null)
                        ? relationshipInfo.getLocalWithSomeoneData().getLastWithSomeoneAt() : DateFormats.getInvalidDate();

                lastWithSomeone = withSomeoneTimestamp.after(localWithSomeoneTimestamp) ? withSomeoneTimestamp : localWithSomeoneTimestamp;
            }
            builder.lastWithSomeoneAt = lastWithSomeone;
        } else {
            // With no relationship info the two with-someone fields are cleared.
            builder.activeWithSomeoneMinutes = 0;
            builder.lastWithSomeoneAt = null;
        }
    }

    /**
     * Builds a model from a protobuf PublicUser for the given signed-in user id. Its presence
     * carries only a user id, taken from the status when one is returned, and the interaction is a
     * fresh last-seen model.
     */
    public static PublicUserModel fromProto(PublicUser publicUser, String currentUserId) {
        Builder builder = new Builder();
        builder.currentUserId = currentUserId;
        builder.id = publicUser.getId();
        builder.username = publicUser.getUsername();
        builder.fullName = publicUser.getFullName();
        builder.avatarId = publicUser.getAvatarId().getValue();
        // A plain string comparison, so a null currentUserId gives false.
        builder.isSelf = builder.id.equals(builder.currentUserId);
        builder.createdAt = DateFormats.fromTimestamp(publicUser.getCreatedAt());
        builder.fbTokenInvalidatedAt = publicUser.hasFbTokenInvalidatedAt() ? DateFormats.fromTimestamp(publicUser.getFbTokenInvalidatedAt()) : null;
        final UserStatus status = publicUser.getStatus();
        final UserPresenceModel.Builder presenceBuilder = new UserPresenceModel.Builder();
        presenceBuilder.userId = publicUser.getId();
        if (status != null) {
            presenceBuilder.userId = status.getUserId();
        }
        builder.presence = presenceBuilder.build();
        builder.interaction = UserInteractionModel.createLastSeen();

        // Relationship fields come from the proto when present. Otherwise initRelationshipDefaults
        // fills them and both mutual counts stay 0.
        if (publicUser.hasRelationship()) {
            builder.relationship = RelationshipStatus2.from(publicUser.getRelationship().getStatusValue());
            builder.latestInteractionAt = DateFormats.fromTimestamp(publicUser.getRelationship().getLatestInteractionAt());
            builder.updatedAt = DateFormats.fromTimestamp(publicUser.getRelationship().getUpdatedAt());
            builder.notificationsEnabled = publicUser.getRelationship().getNotificationsEnabled();
            builder.isGhosting = publicUser.getRelationship().getIsGhosting();
            builder.mutualFriendsCount = publicUser.getRelationship().getMutualFriendsCount();
            builder.mutualFriendCount = publicUser.getRelationship().getMutualFriendCount().getValue();

            // Unlike applyRelationshipInfo, the server's with-someone data is used as is, with no
            // local merge and no friend-status check.
            if (publicUser.getRelationship().hasWithSomeoneData()) {
                builder.activeWithSomeoneMinutes = publicUser.getRelationship().getWithSomeoneData().getActiveWithSomeoneMinutes();
                builder.lastWithSomeoneAt = DateFormats.fromTimestamp(publicUser.getRelationship().getWithSomeoneData().getLastWithSomeoneAt());
            } else {
                builder.activeWithSomeoneMinutes = 0;
                builder.lastWithSomeoneAt = null;
            }
        } else {
            initRelationshipDefaults(builder);
        }

        // Absent relevance maps to score 0, the UNKNOWN reason and empty names, the same defaults
        // fillFromRealm uses.
        if (publicUser.hasRelevance()) {
            builder.relevanceScore = publicUser.getRelevance().getScore();
            builder.relevanceReason = SuggestionType.from(publicUser.getRelevance().getReasonValue());
            builder.addressBookName = publicUser.getRelevance().getAddressBookName();
            builder.facebookName = publicUser.getRelevance().getFacebookName().getValue();
        } else {
            builder.relevanceScore = 0;
            builder.relevanceReason = SuggestionType.UNKNOWN;
            builder.addressBookName = "";
            builder.facebookName = "";
        }
        // Without a lock status, isLocked stays false from the fresh builder.
        if (publicUser.hasLockStatus()) {
            builder.isLocked = publicUser.getLockStatus().getIsLocked();
        }

        return builder.build();
    }

    /**
     * Builds a minimal model holding only id, isSelf and a presence carrying that id. Every other
     * field keeps its builder default.
     */
    @Deprecated
    public static PublicUserModel forIdAndPresence(boolean isSelf, String id) {
        Builder builder = new Builder();
        builder.isSelf = isSelf;
        builder.id = id;
        final UserPresenceModel.Builder presenceBuilder = new UserPresenceModel.Builder();
        presenceBuilder.userId = id;
        builder.presence = presenceBuilder.build();

        return builder.build();
    }

    /**
     * Fills a builder owned by the caller from a Realm user and does not call build, so the caller
     * decides when to construct. Profile and presence come from copyRealmFields first, then
     * relationship and relevance data overwrite their fields.
     */
    public static void fillFromRealm(RealmPublicUser realmModel, String userId, Builder builder) {
        copyRealmFields(realmModel, userId, builder);

        final RealmRelationshipInfo relationshipInfo = realmModel.getRelationshipInfo();
        if (relationshipInfo != null) {
            builder.relationship = RelationshipStatus2.from((short)relationshipInfo.getFriendStatus());
            // lastTogetherAt is the fallback, and a recorded last interaction's createdAt replaces
            // it.
            builder.latestInteractionAt = relationshipInfo.getLastTogetherAt();
            if (relationshipInfo.getLastInteraction() != null) {
                builder.latestInteractionAt = relationshipInfo.getLastInteraction().getCreatedAt();
            }
            builder.updatedAt = relationshipInfo.getUpdatedAt();
            builder.notificationsEnabled = relationshipInfo.getNotificationsEnabled();
            builder.isGhosting = relationshipInfo.isGhosting();
            // One value counts the loaded list and the other is the stored number, so the two can
            // differ.
            builder.mutualFriendsCount = relationshipInfo.getMutualFriends().size();
            builder.mutualFriendCount = relationshipInfo.getMutualFriendCount();
            builder.interaction = UserInteractionModel.fromPublicUser(realmModel);

            // Runs after the assignments above and only sets the with-someone minutes and date.
            applyRelationshipInfo(builder, relationshipInfo);
        } else {
            initRelationshipDefaults(builder);
        }
        final RealmUserRelevance relevance = realmModel.getUserRelevance();
        if (relevance != null) {
            // Relevance is read through getDuration, getTrackNumber, getAlbum and getArtist into
            // the score, the reason and the two names.
            builder.relevanceScore = relevance.getDuration();
            builder.relevanceReason = SuggestionType.from(relevance.getTrackNumber());
            builder.addressBookName = relevance.getAlbum();
            builder.facebookName = relevance.getArtist();
        } else {
            builder.relevanceScore = 0;
            builder.relevanceReason = SuggestionType.UNKNOWN;
            builder.addressBookName = "";
            builder.facebookName = "";
        }
        builder.isVip = realmModel.isSuspect();
    }

    /**
     * Builds a model with every field at its default and a presence whose user id is null. The
     * presence object itself is non-null, so it passes the constructor's check.
     */
    public static PublicUserModel emptyPresenceUser() {
        Builder builder = new Builder();
        final UserPresenceModel.Builder presenceBuilder = new UserPresenceModel.Builder();
        presenceBuilder.userId = null;
        builder.presence = presenceBuilder.build();

        return builder.build();
    }

    /**
     * Copies profile fields and builds the presence. A user with no stored presence is marked
     * OFFLINE.
     */
    public static void copyRealmFields(RealmPublicUser realmModel, String userId, Builder builder) {
        builder.id = realmModel.getId();
        builder.currentUserId = userId;
        builder.username = realmModel.getUserName();
        builder.fullName = realmModel.getFullName();
        builder.avatarId = realmModel.getAvatarId();
        builder.isVerified = realmModel.hasUnreadNotes();
        builder.isHidden = realmModel.hasUnwatchedFacemails();
        // realmModel.getId() must be non-null here, because equals is called on it.
        builder.isSelf = realmModel.getId().equals(userId);
        builder.createdAt = realmModel.getCreatedAt();
        builder.fbTokenInvalidatedAt = realmModel.getFbTokenInvalidatedAt();
        final UserPresenceModel.Builder presenceBuilder = new UserPresenceModel.Builder();
        presenceBuilder.userId = realmModel.getId();
        if (realmModel.getUserPresence() != null) {
            presenceBuilder.fromRealm(realmModel.getUserPresence());
        } else {
            presenceBuilder.status = RoomType.OFFLINE;
        }
        builder.presence = presenceBuilder.build();
        // isLocked becomes true for a LOCKED_ROOM status, or for a ROOM whose inRoom is locked. In
        // every other case the builder's earlier value is kept, not reset. The ROOM branch assumes
        // inRoom is set.
        if (builder.presence.status == RoomType.LOCKED_ROOM) {
            builder.isLocked = true;
        } else if (builder.presence.status == RoomType.ROOM && builder.presence.inRoom.isLocked){
            builder.isLocked = true;
        }
        builder.isVip = realmModel.isSuspect();
    }

    /**
     * With a presence, the user counts as in the same room only for status ROOM with a matching
     * room id, so LOCKED_ROOM gives false. The room state's participant list is consulted only
     * when there is no presence.
     */
    public boolean isInSameRoom(@NonNull final CurrentRoomFeature roomFeature) {
        if (this.presenceModel != null) {
            return this.presenceModel.status == RoomType.ROOM &&
                    this.presenceModel.inRoom.roomId.equals(roomFeature.getRoomState().id);
        } else {
            return roomFeature.getRoomState().containsParticipant(this);
        }
    }

    /**
     * True only when the in-room state has InFortniteMode and the enableSidekick configuration
     * flag is on.
     */
    public boolean isInFortniteMode() {
        return this.presenceModel != null && this.presenceModel.inRoom != null &&
                this.presenceModel.inRoom.hasState(InRoomStateType.InFortniteMode) &&
                HPClientConfigurationRealmSync.getConfiguration().enableSidekick;
    }

    public boolean isOnline() {
        return this.presenceModel != null && this.presenceModel.getState() == PresenceModel.ONLINE;
    }

    /**
     * Returns false whenever enableSidekick is off. When it is on, presenceModel is read without a
     * null check, so a presence is required. The result is true for a Fortnite Sidekick client or
     * for Fortnite mode in a room.
     */
    public boolean isPlayingSidekickFortnite() {
        if (HPClientConfigurationRealmSync.getConfiguration().enableSidekick) {
            final boolean isPlayingSidekickFortnite = presenceModel.sidekickPresence != null && presenceModel.sidekickPresence.playingStatusModel != null &&
                    presenceModel.sidekickPresence.playingStatusModel.clientType == Common.SidekickClientType.SidekickFortnite;

            return isPlayingSidekickFortnite || isInFortniteMode();
        }

        return false;
    }

    /**
     * This check and the two after it are false without a presence or an inRoom state. Otherwise
     * each tests one InRoomStateType flag.
     */
    public boolean isPlayingGame() {
        return (this.presenceModel != null) && (this.presenceModel.inRoom != null) && this.presenceModel.inRoom.hasState(InRoomStateType.PlayingGame);
    }

    public boolean isRecordingFacemail() {
        return (this.presenceModel != null) && (this.presenceModel.inRoom != null) && this.presenceModel.inRoom.hasState(InRoomStateType.RecordingFacemail);
    }

    public boolean isScreenSharing() {
        return (this.presenceModel != null) && (this.presenceModel.inRoom != null) && this.presenceModel.inRoom.hasState(InRoomStateType.ScreenSharing);
    }

    /**
     * The relationship checks below are all false for self, whatever relationship is stored.
     */
    public boolean isFriend() {
        return !this.isSelf && this.relationship == RelationshipStatus2.IS_FRIENDS;
    }

    /**
     * True for every non-self relationship other than IS_FRIENDS, including both blocking states
     * and a null relationship.
     */
    public boolean isNotFriendOrBlocked() {
        return !this.isSelf && this.relationship != RelationshipStatus2.IS_FRIENDS;
    }

    public boolean isBlocking() {
        return !this.isSelf && this.relationship == RelationshipStatus2.BLOCKING;
    }

    public boolean isBeingBlocked() {
        return !this.isSelf && this.relationship == RelationshipStatus2.IS_BEING_BLOCKED;
    }

    /**
     * With no streak end time the streak never counts as expired. Expiry is measured against
     * server-adjusted now, and the exact end millisecond does not yet count as expired.
     */
    public boolean hasStreakExpired() {
        if (this.streakEndsAt != null) {
            final long streakExpiration = this.streakEndsAt.getTime();
            final long now = this.getNowAdjusted();
            return streakExpiration < now;
        } else {
            return false;
        }
    }

    /**
     * Warns when an unexpired streak ends within nine hours. Ending 8 hours from now gives true,
     * ending 10 hours from now gives false, and an end already passed gives false.
     */
    public boolean isStreakWarning() {
        if (this.streakEndsAt == null) {
            return false;
        }

        final long now = this.getNowAdjusted();
        final long nineHoursFromNow = now + TimeUnit.HOURS.toMillis(9L);

        return !this.hasStreakExpired() && this.streakEndsAt.getTime() <= nineHoursFromNow;
    }

    /**
     * True only when neither side blocks the other and the presence reports Fortnite streaming.
     */
    public boolean isAvailableToInteract() {
        return !this.isBlocking() && !this.isBeingBlocked() &&
                this.presenceModel != null && this.presenceModel.isStreamingFortnite();
    }

    /**
     * Subtracts the synced server time delta from the local clock so streak checks use server
     * time.
     */
    public final long getNowAdjusted() {
        // A null serverTimeDelta means no offset is applied. For example, local time 1000000 with
        // a delta of 2000 gives 998000.
        final long now = GeneralUtils.currentTimeMillis();
        final Long offset = ApiClient.serverTimeDelta;
        return now - (offset != null ? offset : 0L);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PublicUserModel)) return false;

        PublicUserModel that = (PublicUserModel) o;

        // Comparing the cached hash codes first rejects most unequal pairs quickly. Equal hashes
        // still go through every field check below, which covers the same 27 fields as hashCode.
        if (this.hashCode() != that.hashCode()) return false;
        if (mutualFriendsCount != that.mutualFriendsCount) return false;
        if (mutualFriendCount != that.mutualFriendCount) return false;
        if (notificationsEnabled != that.notificationsEnabled) return false;
        if (isGhosting != that.isGhosting) return false;
        if (isLocked != that.isLocked) return false;
        if (isVerified != that.isVerified) return false;
        if (isHidden != that.isHidden) return false;
        if (isSelf != that.isSelf) return false;
        if (isVip != that.isVip) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches how Double hashes.
        if (Double.compare(that.relevanceScore, relevanceScore) != 0) return false;
        if (activeMinutes != that.activeMinutes) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (username != null ? !username.equals(that.username) : that.username != null)
            return false;
        if (fullName != null ? !fullName.equals(that.fullName) : that.fullName != null)
            return false;
        if (relationship != that.relationship) return false;
        if (latestInteractionAt != null ? !latestInteractionAt.equals(that.latestInteractionAt) : that.latestInteractionAt != null)
            return false;
        if (updatedAt != null ? !updatedAt.equals(that.updatedAt) : that.updatedAt != null)
            return false;
        if (avatarId != null ? !avatarId.equals(that.avatarId) : that.avatarId != null)
            return false;
        if (facebookName != null ? !facebookName.equals(that.facebookName) : that.facebookName != null)
            return false;
        if (suggestionType != that.suggestionType) return false;
        if (interaction != null ? !interaction.equals(that.interaction) : that.interaction != null)
            return false;
        if (fbTokenInvalidatedAt != null ? !fbTokenInvalidatedAt.equals(that.fbTokenInvalidatedAt) : that.fbTokenInvalidatedAt != null)
            return false;
        if (activeWithSomeoneMinutes != null ? !activeWithSomeoneMinutes.equals(that.activeWithSomeoneMinutes) : that.activeWithSomeoneMinutes != null)
            return false;
        if (lastWithSomeoneAt != null ? !lastWithSomeoneAt.equals(that.lastWithSomeoneAt) : that.lastWithSomeoneAt != null)
            return false;
        if (presenceModel != null ? !presenceModel.equals(that.presenceModel) : that.presenceModel != null)
            return false;
        if (interactionModel != null ? !interactionModel.equals(that.interactionModel) : that.interactionModel != null)
            return false;

        return streakEndsAt != null ? streakEndsAt.equals(that.streakEndsAt) : that.streakEndsAt == null;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Returns the text before the first space, for example "Ann Lee" gives "Ann". A leading space
     * yields an empty first token, so " Ann" gives "".
     */
    public String getFirstName() {
        if(TextUtils.isEmpty(fullName)) {
            return "";
        }

        String[] nameData = fullName.split(" ");
        return nameData.length != 0 ? nameData[0] : "";
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached, and it is recomputed only while hashCodeValue is
        // -1. A computed hash that happens to be exactly -1 is therefore recomputed on every call.
        if(hashCodeValue == -1) {
            // Boxing the fields into an array lets Arrays.hashCode apply each value's own
            // hashCode, with 0 for nulls.
            hashCodeValue = Arrays.hashCode(new Object[]{
                    id, username, fullName, relationship, latestInteractionAt, updatedAt, mutualFriendsCount,
                    mutualFriendCount, notificationsEnabled, avatarId, isGhosting, isLocked,
                    isVerified, isHidden, isSelf, facebookName, relevanceScore, suggestionType,
                    interaction, fbTokenInvalidatedAt, activeWithSomeoneMinutes, lastWithSomeoneAt,
                    presenceModel, interactionModel, activeMinutes, streakEndsAt,
                    isVip
            });
        }
        return hashCodeValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each write lines up by position and type with a read in CREATOR, so add or move a field
        // in both places together. Null enums are written as -1 and null dates as -1L.
        out.writeString(this.id);
        out.writeString(this.username);
        out.writeString(this.fullName);
        out.writeInt(this.relationship == null ? -1 : this.relationship.ordinal());
        out.writeInt(this.mutualFriendsCount);
        out.writeInt(this.mutualFriendCount);
        out.writeByte(this.isSelf ? (byte) 1 : 0);
        out.writeInt(this.suggestionType == null ? -1 : this.suggestionType.ordinal());
        out.writeString(this.interaction);
        out.writeString(this.fbTokenInvalidatedAt);
        // writeParcelable records the nested model's class, so the reading side can locate its
        // creator.
        out.writeParcelable(this.presenceModel, flags);
        out.writeParcelable(this.interactionModel, flags);
        out.writeLong(this.lastWithSomeoneAt == null ? -1 : this.lastWithSomeoneAt.getTime());
        out.writeLong(this.activeMinutes);
        out.writeLong(this.streakEndsAt == null ? -1 : this.streakEndsAt.getTime());
        out.writeByte(this.isVip ? (byte) 1 : 0);
        out.writeString(this.avatarId);
        out.writeByte(this.isLocked ? (byte) 1 : 0);
        out.writeByte(this.isGhosting ? (byte) 1 : 0);
        out.writeByte(this.isVerified ? (byte) 1 : 0);
        out.writeByte(this.isHidden ? (byte) 1 : 0);
        out.writeByte(this.notificationsEnabled ? (byte) 1 : 0);
        out.writeLong(this.latestInteractionAt == null ? -1 : this.latestInteractionAt.getTime());
        out.writeLong(this.updatedAt == null ? -1 : this.updatedAt.getTime());
        out.writeLong(this.activeWithSomeoneMinutes == null ? -1 : this.activeWithSomeoneMinutes.getTime());
        out.writeString(this.facebookName);
        out.writeDouble(this.relevanceScore);
    }

    /**
     * Returns null when either side blocks the other or the user is not streaming Fortnite.
     * Otherwise it relies on sidekickPresence being present whenever isStreamingFortnite is true.
     */
    public SidekickStreamingStatusModel getStreamingStatus() {
        if (this.isBlocking() || this.isBeingBlocked()) {
            return null;
        }

        if (this.presenceModel != null && this.presenceModel.isStreamingFortnite()) {
            return this.presenceModel.sidekickPresence.streamingStatusModel;
        }
        return null;
    }

    /**
     * The same as toAnalyticsMap with no room info, so in_current_room is omitted.
     */
    public Map<String, Object> getAnalyticsMap() {
        return toAnalyticsMap(false, false);
    }

    /**
     * Builds a new map on each call. presenceModel is dereferenced for friend_state, so a null
     * presence throws here.
     */
    public Map<String, Object> toAnalyticsMap(boolean isInCurrentRoom, boolean hasRoomInfo) {
        final Map<String, Object> analytics = new HashMap<>();

        analytics.put("friend_id", id);

        if (hasRoomInfo) {
            analytics.put("in_current_room", isInCurrentRoom);
        }

        // streak_time_m reports activeMinutes only while the streak is active, and 0 otherwise.
        // streak_reset_m converts the remaining streak milliseconds to whole minutes, so 150000 ms
        // gives 2.
        analytics.put("streak_time_m", (this.isStreakActive()) ? this.activeMinutes : 0);
        analytics.put("streak_reset_m", TimeUnit.MILLISECONDS.toMinutes(this.getStreakElapsed()));
        analytics.put("streak_warning", this.isStreakWarning());
        // Fortnite mode in a room reports casting ahead of a Sidekick Fortnite client, which
        // reports online. Anything else reports none.
        analytics.put("fn_state", (this.isInFortniteMode()) ? "casting" : (this.isPlayingSidekickFortnite()) ? "online" : "none");
        analytics.put("friend_state", this.presenceModel.getState().getAnalyticsValue());

        return analytics;
    }

    /**
     * Falls back to RESERVED_FIELD_0 when there is no presence, no inRoom, no game type value, or
     * a value that fromValue does not recognise.
     */
    public GameKind getRoomMode() {
        if (this.presenceModel != null) {
            if (this.presenceModel.inRoom != null) {
                Number gameTypeValue = this.presenceModel.inRoom.gameTypeValue;
                if (gameTypeValue != null) {
                    final GameKind gameType = GameKind.Companion.fromValue(gameTypeValue.intValue());

                    if (gameType != null) {
                        return gameType;
                    }
                }

                return GameKind.RESERVED_FIELD_0;
            }
        }

        return GameKind.RESERVED_FIELD_0;
    }

    /**
     * Returns null when there is no streak end. A full day or more left is capped at one day in
     * milliseconds, so 30 hours left gives 86400000.
     */
    public Long getRemainingStreakTime() {
        if (this.streakEndsAt == null) {
            return null;
        }

        final long now = this.getNowAdjusted();
        final long remainingTimeInMilliseconds = this.streakEndsAt.getTime() - now;
        final long remainingTimeInDays = TimeUnit.MILLISECONDS.toDays(remainingTimeInMilliseconds);
        if (remainingTimeInDays > 0L) {
            return TimeUnit.DAYS.toMillis(1L);
        }

        // Below a day, the last 9 units are deducted from the remaining time, with at least one unit returned.
        final long remainingTimeInHours = TimeUnit.MILLISECONDS.toHours(remainingTimeInMilliseconds);
        if (remainingTimeInHours > 0L) {
            // For example, 12 hours 30 minutes left gives toHours 12 and returns 3 hours, while 5
            // hours left returns 1 hour.
            final long hoursUntilStreakExpires = TimeUnit.HOURS.toMillis((remainingTimeInHours > 9L) ? remainingTimeInHours - 9L : 1L);

            return hoursUntilStreakExpires;
        }

        final long remainingTimeInMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMilliseconds);
        if (remainingTimeInMinutes > 0L) {
            // For example, 45 minutes left returns 36 minutes and 4 minutes left returns 1 minute.
            final long minutesUntilStreakExpires = TimeUnit.MINUTES.toMillis((remainingTimeInMinutes > 9L) ? remainingTimeInMinutes - 9L : 1L);

            return minutesUntilStreakExpires;
        }

        final long remainingTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMilliseconds);
        if (remainingTimeInSeconds > 0L) {
            // For example, 30 seconds left returns 21 seconds.
            final long secondsUntilStreakExpires = TimeUnit.SECONDS.toMillis((remainingTimeInSeconds > 9L) ? remainingTimeInSeconds - 9L : 1L);

            return secondsUntilStreakExpires;
        }

        // Reached when less than one second remains or the end time has already passed.
        return null;
    }

    /**
     * Returns streakEndsAt minus server-adjusted now while the streak is active, and 0 otherwise.
     * toAnalyticsMap reports this value in minutes.
     */
    public long getStreakElapsed() {
        if (this.isStreakActive() && this.streakEndsAt != null) {
            final long streakExpiration = this.streakEndsAt.getTime();
            final long now = this.getNowAdjusted();

            return streakExpiration - now;
        }

        return 0L;
    }

    /**
     * Null and empty avatar ids both count as having no avatar.
     */
    public boolean hasAvatar() {
        return !TextUtils.isEmpty(this.avatarId);
    }

    /**
     * This test and isStreakActive differ only in the expiry check: both need streaks enabled,
     * activeMinutes at or above the threshold, and a friend. With a threshold of 60, a friend with
     * 90 minutes is active before streakEndsAt and eligible after it. A null streakEndsAt never
     * counts as expired, so it is never eligible.
     */
    public boolean isEligibleForStreak() {
        return HPClientConfigurationRealmSync.getConfiguration().enableStreaks &&
                (this.activeMinutes >= HPClientConfigurationRealmSync.getConfiguration().streakStartTimeMinutes) &&
                this.hasStreakExpired() && this.isFriend();
    }

    public boolean isStreakActive() {
        return HPClientConfigurationRealmSync.getConfiguration().enableStreaks &&
                (this.activeMinutes >= HPClientConfigurationRealmSync.getConfiguration().streakStartTimeMinutes) &&
                !this.hasStreakExpired() && this.isFriend();
    }

    /**
     * A null presence counts as OFFLINE, and only ROOM and LOCKED_ROOM count as active.
     */
    public boolean isRoomStateActive() {
        switch (this.presenceModel != null ? this.presenceModel.status : RoomType.OFFLINE) {
            case ROOM:
            case LOCKED_ROOM:
                return true;
            case OFFLINE:
            default:
                return false;
        }
    }
}
