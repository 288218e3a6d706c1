/*
 * Stores one user's membership in a house: the membership id, the house and user ids, a link to
 * the public user record, a numeric user type and a mute flag. migrateSchema adds these columns
 * over three version steps. The getters serve the HouseMembershipModel interface by reading the
 * fields directly.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import io.realm.FieldAttribute;
import unnamed.HouseMembershipModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;

public class RealmHouseMembership
	extends RealmObject
	implements HouseMembershipModel {

	public static RealmKeyDescription<RealmHouseMembership> keyDescription = new RealmKeyDescription<RealmHouseMembership>() {
		@Override
		public Class<RealmHouseMembership> modelClass() {
			return RealmHouseMembership.class;
		}

		@Override
		public String primaryKeyName() {
			return "id";
		}
	};

	/**
	 * Steps accumulate by threshold; a database at version 13 skips the first block, then adds
	 * houseId and userId, then muteNotifications.
	 */
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// Equal versions leave the schema untouched.
		if (oldVersion.equals(newVersion)) {
			return;
		}

		RealmSchema schema = realm.schema;
		RealmObjectSchema houseMembersSchema = schema.get(RealmHouseMembership.class.getSimpleName());

		// The user column links to the RealmPublicUser table, which must already exist in the
		// schema.
		if (oldVersion < 12) {
			houseMembersSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
			                  .addObjectField("user", schema.get(RealmPublicUser.class.getSimpleName()))
			                  .addField("userType", int.class);
		}

		if (oldVersion < 14) {
			houseMembersSchema
					.addField("houseId", String.class)
					.addField("userId", String.class);
		}

		if (oldVersion < 23) {
			houseMembersSchema.addField("muteNotifications", boolean.class);
		}
	}

	public String id;
	public String userId;

	public RealmPublicUser user;
	/**
	 * Stored as a plain int; nothing in this class maps it to named values.
	 */
	public int userType;
	public boolean muteNotifications;

	public RealmHouseMembership() {
		super();
		// Attaches the object context only when Realm builds its proxy subclass.
		if ((Object)this instanceof RealmObjectProxy) {
			((RealmObjectProxy)(Object)this).realm$injectObjectContext();
		}
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUser(RealmPublicUser user) {
		this.user = user;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public void setMuteNotifications(boolean muteNotifications) {
		this.muteNotifications = muteNotifications;
	}

	@Override
	public boolean isMuteNotifications() {
		return this.muteNotifications;
	}

	@Override
	public String getId() {
		return this.id;
	}

	@Override
	public String getUserId() {
		return this.userId;
	}

	@Override
	public int getUserType() {
		return this.userType;
	}

	@Override
	public RealmPublicUser getUser() {
		return this.user;
	}

	@Override
	public String getHouseId() {
		return houseId;
	}

	/**
	 * Declared after the getters but stored like the other fields; its column comes from the
	 * version 14 step.
	 */
	public String houseId;

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}
}
