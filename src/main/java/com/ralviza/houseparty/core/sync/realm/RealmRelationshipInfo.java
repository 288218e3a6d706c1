/*
 * Realm model describing the current user's relationship with one other user, keyed by "userId".
 * It holds friend lists, counts, dates, flags and linked interaction and with-someone records.
 * RealmQueries filters and sorts public users on this model's status value. migrateSchema upgrades
 * a stored schema step by step: each step is guarded by an "oldVersion below N" test, so an old
 * database runs every later step in order.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import java.util.Date;

import io.realm.DynamicRealm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;
import unnamed.RelationshipModel;

public class RealmRelationshipInfo extends RealmObject implements RelationshipModel {

	/**
	 * mutualFriends is stored separately from mutualFriendCount. The count is never derived from
	 * this list's size, so the two change only through their own setters.
	 */
	public RealmList<RealmPublicUser> mutualFriends;
	public RealmList<RealmPublicUser> bestFriends;
	public RealmList<RealmPublicUser> friendsOfFriend;
	public Date friendsSince;
	public Date lastTogetherAt;
	public Date lastSeenAt;
	public boolean isGhosting;
	public boolean isPinned;
	public RealmInteraction lastInteraction;
	public int mutualFriendCount;
	public int friendCount;
	public RealmWithSomeoneData withSomeoneData;

	public RealmLocalWithSomeoneData localWithSomeoneData;
	public int statusValue;
	public boolean notificationsEnabled;
	public Date updatedAt;

	/**
	 * The key "userId" names a stored column even though this class declares no userId field.
	 */
	public static RealmKeyDescription<RealmRelationshipInfo> PRIMARY_KEY_DESCRIPTION = new RealmKeyDescription<RealmRelationshipInfo>() {
		@Override
		public Class<RealmRelationshipInfo> modelClass() {
			return RealmRelationshipInfo.class;
		}

		@Override
		public String primaryKeyName() {
			return "userId";
		}
	};

	public RealmRelationshipInfo() {
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();
	}

	/**
	 * There is no early return when the versions are equal. A current schema passes through
	 * because every step's threshold lies below it.
	 */
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		RealmSchema schema = realm.schema;
		RealmObjectSchema objectSchema = schema.get(RealmRelationshipInfo.class.getSimpleName());
		if (objectSchema == null) {
			return;
		}
		RealmObjectSchema publicUserSchema = schema.get(RealmPublicUser.class.getSimpleName());
		// Example: an oldVersion of 38 skips the steps up to 36, then removes mutualFriendCount at
		// 39 and adds it back as an int at 87, followed by 90 and 93.
		if (oldVersion < 2L) {
			objectSchema.addField("isGhosting", Boolean.TYPE);
		}

		if (oldVersion < 35L) {
			objectSchema.addRealmListField("bestFriends", publicUserSchema);
		}

		if (oldVersion < 36L) {
			objectSchema.addField("lastTogetherAt", Date.class);
		}

		// This removal must run before the re-add at 87. Reversed, the add would meet a field that
		// already exists.
		if (oldVersion < 39L) {
			objectSchema.removeField("mutualFriendCount");
		}

		if (oldVersion < 86L) {
			objectSchema.addRealmListField("friendsOfFriend", publicUserSchema);
		}

		if (oldVersion < 87L) {
			objectSchema.addField("mutualFriendCount", Integer.TYPE);
		}

		// Both object links look up their target schema by class simple name, so those model
		// classes must be in the schema when this runs.
		if (oldVersion < 90L) {
			objectSchema.addRealmObjectField("withSomeoneData", schema.get(RealmWithSomeoneData.class.getSimpleName()));
		}

		if (oldVersion < 93L) {
			objectSchema.addRealmObjectField("localWithSomeoneData", schema.get(RealmLocalWithSomeoneData.class.getSimpleName()));
		}
	}

	@Override
	public int getMutualFriendCount() {
		return this.mutualFriendCount;
	}

	@Override
	public int getFriendCount() {
		return this.friendCount;
	}

	public void setFriendsOfFriend(RealmList friendsOfFriend) {
		this.friendsOfFriend = friendsOfFriend;
	}

	public void setFriendsSince(Date friendsSince) {
		this.friendsSince = friendsSince;
	}

	public void setPinned(boolean pinned) {
		this.isPinned = pinned;
	}

	public void setMutualFriends(RealmList<RealmPublicUser> mutualFriends) {
		this.mutualFriends = mutualFriends;
	}

	public void setLastInteraction(RealmInteraction lastInteraction) {
		this.lastInteraction = lastInteraction;
	}

	public void setLastTogetherAt(Date lastTogetherAt) {
		this.lastTogetherAt = lastTogetherAt;
	}

	@Override
	public Date getLastTogetherAt() {
		return this.lastTogetherAt;
	}

	@Override
	public boolean isPinned() {
		return this.isPinned;
	}

	public void setLocalWithSomeoneData(RealmLocalWithSomeoneData localWithSomeoneData) {
		this.localWithSomeoneData = localWithSomeoneData;
	}

	/**
	 * Exposes statusValue under the name getFriendStatus. The value stored by setStatusValue is
	 * the value the status queries compare against.
	 */
	public int getFriendStatus() {
		return this.statusValue;
	}

	public void setStatusValue(int statusValue) {
		this.statusValue = statusValue;
	}

	public boolean getNotificationsEnabled() {
		return this.notificationsEnabled;
	}

	public void setNotificationsEnabled(boolean notificationsEnabled) {
		this.notificationsEnabled = notificationsEnabled;
	}

	public Date getUpdatedAt() {
		return this.updatedAt;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setFriendCount(int friendCount) {
		this.friendCount = friendCount;
	}

	public void setBestFriends(RealmList<RealmPublicUser> bestFriends) {
		this.bestFriends = bestFriends;
	}

	public void setGhosting(boolean ghosting) {
		this.isGhosting = ghosting;
	}

	public void setMutualFriendCount(int mutualFriendCount) {
		this.mutualFriendCount = mutualFriendCount;
	}

	public void setLastSeenAt(Date lastSeenAt) {
		this.lastSeenAt = lastSeenAt;
	}

	public void setWithSomeoneData(RealmWithSomeoneData withSomeoneData) {
		this.withSomeoneData = withSomeoneData;
	}

	@Override
	public Date getFriendsSince() {
		return this.friendsSince;
	}

	@Override
	public boolean isGhosting() {
		return this.isGhosting;
	}

	@Override
	public String getUserId() {
		return null;
	}

	@Override
	public Date getLastSeenAt() {
		return this.lastSeenAt;
	}

	@Override
	public RealmList getPlaceholderList() {
		return null;
	}

	@Override
	public RealmWithSomeoneData getWithSomeoneData() {
		return this.withSomeoneData;
	}

	@Override
	public RealmList getMutualFriends() {
		return this.mutualFriends;
	}

	@Override
	public RealmLocalWithSomeoneData getLocalWithSomeoneData() {
		return this.localWithSomeoneData;
	}

	@Override
	public RealmList getFriendsOfFriend() {
		return this.friendsOfFriend;
	}

	@Override
	public RealmList getBestFriends() {
		return this.bestFriends;
	}

	@Override
	public RealmInteraction getLastInteraction() {
		return this.lastInteraction;
	}
}
