/*
 * Records users added to a house: the house id, the inviter id and linked user, and a list of
 * joining users, with a schema migration. Step 14 first keys rows by houseId. Step 17 removes that
 * key. Step 30 adds a random id per row and makes it the primary key. keyDescription exposes "id"
 * to generic key code. Accessors read and write the public fields directly.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.UUID;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import unnamed.HouseAddAccessors;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Realm model for users added to a house.
 */
public class RealmHouseAdd extends RealmObject implements HouseAddAccessors {
	/**
	 * Generic key handling uses "id" as the key field for RealmHouseAdd objects.
	 */
	public static RealmKeyDescription<RealmHouseAdd> keyDescription
			= new RealmKeyDescription<RealmHouseAdd>() {
		@Override public String primaryKeyName() {
			return "id";
		}

		@Override public Class<RealmHouseAdd> modelClass() {
			return RealmHouseAdd.class;
		}
	};

	/** House ID. */
	public String houseId;

	/** Users added to the house. */
	public RealmList<RealmPublicUser> joiningUsers;

	/** Inviter of house user ID. */
	public String inviterId;

	/** Inviter of house user. */
	public RealmPublicUser invitingUser;

	/** Introduce new schema. */
	static final long VERSION_14 = 14;

	/**
	 * Threshold of the step that drops the houseId primary key.
	 */
	static final long VERSION_17 = 17;

	/** Now each add has an ID. */
	static final long VERSION_30 = 30;

	// @formatter:off
	/** Migrate Realm to another version. */
	// @formatter:on
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// oldVersion must not be null, since equals is called on it.
		if (!oldVersion.equals(newVersion)) {
			RealmSchema config = realm.schema;
			RealmObjectSchema schema = config.get(RealmHouseAdd.class.getSimpleName());

			// houseId starts out as the primary key. Both links need the RealmPublicUser schema to
			// already exist.
			if (oldVersion < VERSION_14) {
				schema
						.addField("houseId", String.class, FieldAttribute.PRIMARY_KEY)
						.addField("inviterId", String.class)
						.addRealmObjectField("invitingUser", config.get(RealmPublicUser.class.getSimpleName()))
						.addRealmListField("joiningUsers", config.get(RealmPublicUser.class.getSimpleName()));
			}

			// Once the key is removed, several rows may share one houseId. A database at version
			// 15 runs this step and step 30, but not step 14.
			if (oldVersion < VERSION_17) {
				schema.removePrimaryKey();
			}

			// Step 30 adds id, fills each row with a random UUID, and only then makes it the
			// primary key, so existing rows are unique before the key is applied.
			if (oldVersion < VERSION_30) {
				schema
						.addField("id", String.class)
						.transform(new RealmObjectSchema.Function() {
							@Override public void apply(DynamicRealmObject conf) {
								// A new random UUID for each existing row keeps the new key values
								// distinct.
								conf.setString("id", UUID.randomUUID().toString());
							}
						})
						.addPrimaryKey("id");
			}
		}
	}

	public RealmHouseAdd() {
		// Realm-created proxies get their object context injected here; plain instances skip this
		// step.
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
	}

	@Override
	public RealmPublicUser getInvitingUser() {
		return invitingUser;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public String getHouseId() {
		return houseId;
	}

	@Override
	public RealmList getJoiningUsers() {
		return joiningUsers;
	}

	@Override
	public String getInviterId() {
		return inviterId;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	public void setInviterId(String inviterId) {
		this.inviterId = inviterId;
	}

	public void setInvitingUser(RealmPublicUser invitingUser) {
		this.invitingUser = invitingUser;
	}

	public void setJoiningUsers(RealmList<RealmPublicUser> joiningUsers) {
		this.joiningUsers = joiningUsers;
	}
}
