/*
 * Records a call into a house, with the house id, the caller's id and the linked public user, plus
 * a two-step schema migration. Step 25 adds those fields. Step 30 gives each existing row a random
 * id and then makes it the primary key. keyDescription exposes "id" to generic key code. Accessors
 * read and write the public fields directly.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.UUID;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import unnamed.HouseCallAccessors;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Realm model for a call into a house.
 */
public class RealmHouseCall extends RealmObject implements HouseCallAccessors {
	/**
	 * Generic key handling uses "id" as the key field for RealmHouseCall objects.
	 */
	public static RealmKeyDescription<RealmHouseCall> keyDescription
			= new RealmKeyDescription<RealmHouseCall>() {
		@Override public String primaryKeyName() {
			return "id";
		}

		@Override public Class<RealmHouseCall> modelClass() {
			return RealmHouseCall.class;
		}
	};

	/** House ID. */
	public String houseId;

	/** Calling user ID. */
	public String callingUserId;

	/** Calling user. */
	public RealmPublicUser callingUser;

	/** Calling user fields. */
	static final long VERSION_25 = 25;

	/** Now each call has an ID. */
	static final long VERSION_30 = 30;

	// @formatter:off
	/** Migrate Realm to another version. */
	// @formatter:on
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// oldVersion must not be null, since equals is called on it; equal versions skip both
		// steps.
		if (!oldVersion.equals(newVersion)) {
			RealmSchema config = realm.schema;
			RealmObjectSchema schema = config.get(RealmHouseCall.class.getSimpleName());

			// The callingUser link needs the RealmPublicUser schema to already be registered.
			if (oldVersion < VERSION_25) {
				schema
						.addField("houseId", String.class)
						.addField("callingUserId", String.class)
						.addRealmObjectField("callingUser", config.get(RealmPublicUser.class.getSimpleName()));
			}

			// A database at version 26 runs only this step. id is filled per row before it becomes
			// the key, so migrated rows are unique.
			if (oldVersion < VERSION_30) {
				schema
						.addField("id", String.class)
						.transform(new RealmObjectSchema.Function() {
							@Override public void apply(DynamicRealmObject conf) {
								// Each existing call row gets its own random UUID.
								conf.setString("id", UUID.randomUUID().toString());
							}
						})
						.addPrimaryKey("id");
			}
		}
	}

	/** Default constructor. */
	public RealmHouseCall() {
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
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
	public String getCallingUserId() {
		return callingUserId;
	}

	@Override
	public RealmPublicUser getCallingUser() {
		return callingUser;
	}

	public void setCallingUser(RealmPublicUser callingUser) {
		this.callingUser = callingUser;
	}

	public void setCallingUserId(String callingUserId) {
		this.callingUserId = callingUserId;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}
}
