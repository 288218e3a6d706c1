/*
 * Realm model of another user's public profile, together with local state such as unread and
 * unwatched flags, relevance objects, presence and the last unread note. fromProto copies the
 * profile fields of a protobuf PublicUser into an object that already exists. The IfChanged
 * setters write local state only when it differs, and migrateSchema walks the stored table through
 * each versioned change. equals and hashCode compare the same field set, which leaves out
 * lastUnreadNote, and toString prints that same set.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import java.util.Date;

import party.stella.proto.api.PublicUser;
import party.stella.proto.api.PublicUserFlag;

import unnamed.DateFormats;
import unnamed.Preconditions;
import unnamed.PublicUserInterface;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmPublicUser extends RealmObject implements PublicUserInterface {

  public String userName;

  public String fullName;
  public String avatarId;

  public boolean hasUnreadNotes;
  public boolean hasUnwatchedFacemails;

  public Date createdAt;
  public Date updatedAt;

  /**
   * Null when the proto carries no invalidation time; fromProto clears it in that case.
   */
  public Date fbTokenInvalidatedAt;

  public RealmRelationshipInfo relationshipInfo;

  public RealmUserRelevance userRelevance;
  public RealmGeoRelevance geoRelevance;
  public RealmUserPresence userPresence;

  /**
   * Not part of equals, hashCode or toString, so two users that differ only here compare equal.
   */
  public RealmNote lastUnreadNote;
  /**
   * Set in fromProto from the proto's flag list, not from a separate proto field.
   */
  public boolean isSuspect;

  /**
   * Tells generic lookup code that this model is keyed by "id".
   */
  public static RealmKeyDescription<RealmPublicUser> keyDescription = new RealmKeyDescription<RealmPublicUser>() {
    @Override
    public String primaryKeyName() {
      return "id";
    }

    @Override
    public Class<RealmPublicUser> modelClass() {
      return RealmPublicUser.class;
    }
  };

  public RealmPublicUser() {

  }

  @Override
  public String getId() {
    return null;
  }

  @Override
  public String getAvatarId() {
    return avatarId;
  }

  @Override
  public Date getCreatedAt() {
    return createdAt;
  }

  @Override
  public Date getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public Date getFbTokenInvalidatedAt() {
    return fbTokenInvalidatedAt;
  }

  @Override
  public String getFullName() {
    return fullName;
  }

  @Override
  public String getUserName() {
    return userName;
  }

  @Override
  public RealmRelationshipInfo getRelationshipInfo() {
    return relationshipInfo;
  }

  @Override
  public boolean hasUnreadNotes() {
    return hasUnreadNotes;
  }

  @Override
  public boolean hasUnwatchedFacemails() {
    return hasUnwatchedFacemails;
  }

  @Override
  public RealmNote getLastUnreadNote() {
    return lastUnreadNote;
  }

  @Override
  public RealmUserRelevance getUserRelevance() {
    return userRelevance;
  }

  @Override
  public RealmGeoRelevance getGeoRelevance() {
    return geoRelevance;
  }

  @Override
  public RealmUserPresence getUserPresence() {
    return userPresence;
  }

  @Override
  public boolean isSuspect() {
    return isSuspect;
  }

  public void setAvatarId(String avatarId) {
    this.avatarId = avatarId;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setHasUnreadNotes(boolean hasUnreadNotes) {
    this.hasUnreadNotes = hasUnreadNotes;
  }

  public void setHasUnwatchedFacemails(boolean hasUnwatchedFacemails) {
    this.hasUnwatchedFacemails = hasUnwatchedFacemails;
  }

  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  public void setUpdatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
  }

  public void setFbTokenInvalidatedAt(Date fbTokenInvalidatedAt) {
    this.fbTokenInvalidatedAt = fbTokenInvalidatedAt;
  }

  public void setRelationshipInfo(RealmRelationshipInfo relationshipInfo) {
    this.relationshipInfo = relationshipInfo;
  }

  public void setUserRelevance(RealmUserRelevance userRelevance) {
    this.userRelevance = userRelevance;
  }

  public void setGeoRelevance(RealmGeoRelevance geoRelevance) {
    this.geoRelevance = geoRelevance;
  }

  public void setUserPresence(RealmUserPresence userPresence) {
    this.userPresence = userPresence;
  }

  public void setSuspect(boolean suspect) {
    isSuspect = suspect;
  }

  public void setLastUnreadNote(RealmNote lastUnreadNote) {
    this.lastUnreadNote = lastUnreadNote;
  }


  /**
   * Folds each field into an int with the multiply-by-31 scheme, counting a null as 0 and a
   * boolean as 1 or 0. Example: with only userName "a" set (hash 97) and everything else null or
   * false, id gives 0, the next step gives 31*0+97 = 97, and the twelve remaining steps multiply
   * that by 31 each time, wrapping on int overflow.
   */
  @Override public int hashCode() {
    int result = getId() != null ? getId().hashCode() : 0;
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    result = 31 * result + (getFullName() != null ? getFullName().hashCode() : 0);
    result = 31 * result + (getAvatarId() != null ? getAvatarId().hashCode() : 0);
    result = 31 * result + (hasUnreadNotes() ? 1 : 0);
    result = 31 * result + (hasUnwatchedFacemails() ? 1 : 0);
    result = 31 * result + (getCreatedAt() != null ? getCreatedAt().hashCode() : 0);
    result = 31 * result + (getUpdatedAt() != null ? getUpdatedAt().hashCode() : 0);
    result = 31 * result + (getFbTokenInvalidatedAt() != null ? getFbTokenInvalidatedAt().hashCode() : 0);
    result = 31 * result + (getRelationshipInfo() != null ? getRelationshipInfo().hashCode() : 0);
    result = 31 * result + (getUserRelevance() != null ? getUserRelevance().hashCode() : 0);
    result = 31 * result + (getGeoRelevance() != null ? getGeoRelevance().hashCode() : 0);
    result = 31 * result + (getUserPresence() != null ? getUserPresence().hashCode() : 0);
    result = 31 * result + (isSuspect() ? 1 : 0);
    return result;
  }

  /**
   * The hashCode comparison rejects most unequal users cheaply. It relies on hashCode reading only
   * fields that this method also compares; adding a field to hashCode alone would make users that
   * are otherwise equal fail here. Each reference field below is compared null-safely: two nulls
   * match, and null against a value does not.
   */
  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RealmPublicUser)) {
      return false;
    }
    RealmPublicUser that = (RealmPublicUser) o;
    if (this.hashCode() != o.hashCode()) {
      return false;
    }

    if (this.hasUnreadNotes() != that.hasUnreadNotes()) {
      return false;
    }

    if (this.hasUnwatchedFacemails() != that.hasUnwatchedFacemails()) {
      return false;
    }

    if (!(getId() != null ? getId().equals(that.getId()) : that.getId() == null)) {
      return false;
    }

    if (!(getUserName() != null ? getUserName().equals(that.getUserName()) : that.getUserName() == null)) {
      return false;
    }

    if (!(getFullName() != null ? getFullName().equals(that.getFullName()) : that.getFullName() == null)) {
      return false;
    }

    if (!(getAvatarId() != null ? getAvatarId().equals(that.getAvatarId()) : that.getAvatarId() == null)) {
      return false;
    }

    if (!(getCreatedAt() != null ? getCreatedAt().equals(that.getCreatedAt()) : that.getCreatedAt() == null)) {
      return false;
    }

    if (!(getUpdatedAt() != null ? getUpdatedAt().equals(that.getUpdatedAt()) : that.getUpdatedAt() == null)) {
      return false;
    }

    if (!(getFbTokenInvalidatedAt() != null ? getFbTokenInvalidatedAt().equals(that.getFbTokenInvalidatedAt()) : that.getFbTokenInvalidatedAt() == null)) {
      return false;
    }

    if (!(getRelationshipInfo() != null ? getRelationshipInfo().equals(that.getRelationshipInfo()) : that.getRelationshipInfo() == null)) {
      return false;
    }

    if (!(getUserRelevance() != null ? getUserRelevance().equals(that.getUserRelevance()) : that.getUserRelevance() == null)) {
      return false;
    }

    if (!(getGeoRelevance() != null ? getGeoRelevance().equals(that.getGeoRelevance()) : that.getGeoRelevance() == null)) {
      return false;
    }

    if (this.isSuspect() != that.isSuspect()) {
      return false;
    }

    return getUserPresence() != null ? getUserPresence().equals(that.getUserPresence()) : that.getUserPresence() == null;
  }

  @Override public String toString() {
    return "RealmPublicUser{" +
        "id='" + getId() + '\'' +
        ", userName='" + getUserName() + '\'' +
        ", fullName='" + getFullName() + '\'' +
        ", avatarId='" + getAvatarId() + '\'' +
        ", hasUnreadNotes=" + hasUnreadNotes() +
        ", hasUnwatchedFacemails=" + hasUnwatchedFacemails() +
        ", createdAt=" + getCreatedAt() +
        ", updatedAt=" + getUpdatedAt() +
        ", fbTokenInvalidatedAt=" + getFbTokenInvalidatedAt() +
        ", relationshipInfo=" + getRelationshipInfo() +
        ", userRelevance=" + getUserRelevance() +
        ", geoRelevance=" + getGeoRelevance() +
        ", userPresence=" + getUserPresence() +
        ", isSuspect =" + isSuspect() +
        '}';
  }

  /**
   * Starts with a require check on getId(), whose message directs callers to obtain the object
   * through getOrCreate rather than map(). It copies the names, avatar id, both timestamps and the
   * suspect flag. It leaves the unread and unwatched flags, relationship info, relevance, presence
   * and the last unread note untouched.
   */
  public static void fromProto(RealmPublicUser realmPublicUser, PublicUser user) {
    Preconditions.require(realmPublicUser.getId(), "Do Not use map() to construct objects. Use realm.getOrCreate()");

    realmPublicUser.setFullName(user.getFullName());
    realmPublicUser.setUserName(user.getUsername());
    // getValue() takes the string out of the object returned by getAvatarId().
    realmPublicUser.setAvatarId(user.getAvatarId().getValue());
    realmPublicUser.setCreatedAt(DateFormats.fromTimestamp(user.getCreatedAt()));
    realmPublicUser.setUpdatedAt(DateFormats.fromTimestamp(user.getUpdatedAt()));

    // hasFbTokenInvalidatedAt tells an absent timestamp from a present one. The else branch writes
    // null, so a value from an earlier copy does not survive once the proto stops carrying it.
    if (user.hasFbTokenInvalidatedAt()) {
      realmPublicUser.setFbTokenInvalidatedAt(DateFormats.fromTimestamp(user.getFbTokenInvalidatedAt()));
    } else {
      realmPublicUser.setFbTokenInvalidatedAt(null);
    }

    // True only when the flag list contains PublicFriendshipSuspect; any other flags are ignored.
    realmPublicUser.setSuspect(user.getFlagsList().contains(PublicUserFlag.PublicFriendshipSuspect));
  }

  /**
   * Every step whose threshold exceeds the stored version runs, in order, so the outcome depends
   * on sequence: a store at version 10 gets bestFriends added at the 20 step and removed again at
   * the 35 step. oldVersion must be non-null, because each comparison unboxes it.
   */
  public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    RealmSchema realmSchema = realm.schema;
    RealmObjectSchema realmPublicUser = realmSchema.getObjectSchema(RealmPublicUser.class.getSimpleName());

    if (oldVersion < 4) {
      realmPublicUser.addField("hasUnreadNotes", boolean.class);
    }

    if (oldVersion < 20) {
      realmPublicUser.addRealmList("bestFriends", realmPublicUser);
    }

    if (oldVersion < 35) {
      realmPublicUser.removeField("bestFriends");
    }

    if (oldVersion < 45) {
      realmPublicUser.addRealmObjectField("geoRelevance", realmSchema.getObjectSchema(RealmGeoRelevance.class.getSimpleName()));
    }

    if (oldVersion < 57) {
      realmPublicUser.addRealmObjectField("userPresence", realmSchema.getObjectSchema(RealmUserPresence.class.getSimpleName()));
    }

    if (oldVersion < 73) {
      realmPublicUser.addField("hasUnwatchedFacemails", boolean.class);
    }

    if (oldVersion < 83) {
      realmPublicUser.removeField("userLockStatus");
    }

    if (oldVersion < 84) {
      realmPublicUser.addField("fbTokenInvalidatedAt", Date.class);
    }

    if (oldVersion < 85) {
      realmPublicUser.removeField("status");
    }

    if (oldVersion < 94) {
      realmPublicUser.addRealmObjectField("lastUnreadNote", realmSchema.getObjectSchema(RealmNote.class.getSimpleName()));
    }

    // Dropping any existing isSuspect column before adding it means the field ends as a plain
    // boolean whatever was stored before. Every user's previous value is lost until fromProto sets
    // it again.
    if (oldVersion < 142) {
      if (realmPublicUser.hasField("isSuspect")) {
        realmPublicUser.removeField("isSuspect");
      }

      realmPublicUser.addField("isSuspect", boolean.class);
    }
  }

  /**
   * Compares before writing, so repeating the current value leaves the object unmodified.
   */
  public void setHasUnreadNotesIfChanged(boolean hasUnreadNotes) {
    if (this.hasUnreadNotes() != hasUnreadNotes) {
      this.setHasUnreadNotes(hasUnreadNotes);
    }
  }

  /**
   * Writes when the stored note is null and the new one is not, or when the stored note is
   * non-null and not equal to the new one, which includes a new null. Two nulls, or equal notes,
   * cause no write.
   */
  public void setLastUnreadNoteIfChanged(RealmNote lastUnreadNote) {
    if (getLastUnreadNote() == null && lastUnreadNote != null || getLastUnreadNote() != null && !getLastUnreadNote().equals(lastUnreadNote)) {
      this.setLastUnreadNote(lastUnreadNote);
    }
  }
}
