/*
 * Realm model for a room, keyed by "id". It stores its creation time, lock state with both the
 * locking user's id and a link to that user, a color, a linked room session and a list of invited
 * users. migrateSchema creates the room's base fields when upgrading from below version 61 and
 * adds invitedUsers when upgrading from below 62. For example, an oldVersion of 60 runs both
 * steps, 61 runs only the second, and 62 runs neither. toString joins every getter's value,
 * including the nested objects' own toString output.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import java.util.Date;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;
import unnamed.RealmRoomRealmProxyInterface;

public class RealmRoom extends RealmObject implements NotPersisted, RealmRoomRealmProxyInterface {

	public RealmList<RealmPublicUser> invitedUsers;
	public Date createdAt;
	/**
	 * lockingUserId and lockingUser are set through separate setters. Nothing here keeps them
	 * pointing at the same user, so callers must update both.
	 */
	public String lockingUserId;
	public String color;
	public boolean isLocked;
	public RealmRoomSession realmRoomSession;
	public RealmPublicUser lockingUser;
	public static RealmKeyDescription<RealmRoom> PRIMARY_KEY_DESCRIPTION = new RealmKeyDescription<RealmRoom>() {
		@Override
		public Class<RealmRoom> modelClass() {
			return RealmRoom.class;
		}

		@Override
		public String primaryKeyName() {
			return "id";
		}
	};

	public RealmRoom() {
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();
	}

	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		final RealmSchema schema = realm.schema;
		RealmObjectSchema objectSchema = schema.get(RealmRoom.class.getSimpleName());
		// The chained adds all run on the same object schema. createdAt is added as an indexed
		// field.
		if (oldVersion < 61) {
			objectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY).
					addField("createdAt", Date.class, FieldAttribute.INDEXED).addField("isLocked", Boolean.TYPE).
					addField("lockingUserId", String.class).addRealmObjectField("lockingUser",
					schema.get(RealmPublicUser.class.getSimpleName())).addField("color", String.class).
					addRealmObjectField("realmRoomSession", schema.get(RealmRoomSession.class.getSimpleName()));
		}

		if (oldVersion < 62) {
			// This step runs separately from the first, so databases already at version 61 gain
			// only this list.
			objectSchema.addRealmListField("invitedUsers", schema.get(RealmPublicUser.class.getSimpleName()));
		}
	}

	@Override
	public String toString() {
		// Includes lockingUser, realmRoomSession and invitedUsers, so printing a room also prints
		// those linked objects.
		return "RealmRoom{id='" + getId() + '\'' + ", createdAt=" + getCreatedAt() + ", isLocked=" +
				isLocked() + ", lockingUserId='" + getLockingUserId() + '\'' + ", lockingUser=" + getLockingUser() +
				", color='" + getColor() + '\'' + ", realmRoomSession=" + getRealmRoomSession() + ", invitedUsers=" +
				getInvitedUsers() + '}';
	}

	@Override
	public RealmList getInvitedUsers() {
		return this.invitedUsers;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setInvitedUsers(RealmList<RealmPublicUser> invitedUsers) {
		this.invitedUsers = invitedUsers;
	}

	public void setLocked(boolean locked) {
		this.isLocked = locked;
	}

	public void setLockingUser(RealmPublicUser lockingUser) {
		this.lockingUser = lockingUser;
	}

	@Override
	public boolean isLocked() {
		return this.isLocked;
	}

	public void setLockingUserId(String lockingUserId) {
		this.lockingUserId = lockingUserId;
	}

	public void setRealmRoomSession(RealmRoomSession realmRoomSession) {
		this.realmRoomSession = realmRoomSession;
	}

	@Override
	public String getLockingUserId() {
		return this.lockingUserId;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public Date getCreatedAt() {
		return this.createdAt;
	}

	@Override
	public RealmPublicUser getLockingUser() {
		return this.lockingUser;
	}

	@Override
	public String getColor() {
		return this.color;
	}

	@Override
	public RealmRoomSession getRealmRoomSession() {
		return this.realmRoomSession;
	}
}
