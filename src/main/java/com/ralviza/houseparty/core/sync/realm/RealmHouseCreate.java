/*
 * Records the creation of a house: house id, creator id, creation time and the linked creator
 * user, plus a schema migration. As in the other event models, step 14 keys rows by houseId, step
 * 17 removes that key, and step 30 adds a per-row random id as the new primary key. keyDescription
 * exposes "id" to generic key code. Accessors read and write the public fields directly.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Date;
import java.util.UUID;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import unnamed.HouseCreateAccessors;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Realm model for the creation of a house.
 */
public class RealmHouseCreate extends RealmObject implements HouseCreateAccessors {
	/**
	 * Generic key handling uses "id" as the key field for RealmHouseCreate objects.
	 */
	public static RealmKeyDescription<RealmHouseCreate> keyDescription
			= new RealmKeyDescription<RealmHouseCreate>() {
		@Override public String primaryKeyName() {
			return "id";
		}

		@Override public Class<RealmHouseCreate> modelClass() {
			return RealmHouseCreate.class;
		}
	};

	/** Created house ID. */
	public String houseId;

	/** Creation timestamp. */
	public Date createdAt;

	/** Creator user ID. */
	public String creatorId;

	/** Creator user. */
	public RealmPublicUser creatorUser;

	/** Introduce new schema. */
	static final long VERSION_14 = 14;

	/**
	 * Threshold of the step that drops the houseId primary key.
	 */
	static final long VERSION_17 = 17;

	/** Now each creation has an ID. */
	static final long VERSION_30 = 30;

	// @formatter:off
	/** Migrate Realm to another version. */
	// @formatter:on
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// oldVersion must not be null, since equals is called on it.
		if (!oldVersion.equals(newVersion)) {
			RealmSchema config = realm.schema;
			RealmObjectSchema schema = config.get(RealmHouseCreate.class.getSimpleName());

			// houseId is the primary key only until step 17. The creatorUser link needs the
			// RealmPublicUser schema to already exist.
			if (oldVersion < VERSION_14) {
				schema
						.addField("houseId", String.class, FieldAttribute.PRIMARY_KEY)
						.addField("creatorId", String.class)
						.addField("createdAt", Date.class)
						.addRealmObjectField("creatorUser", config.get(RealmPublicUser.class.getSimpleName()));
			}

			// A database at version 14, 15 or 16 skips step 14 but runs this step and step 30.
			if (oldVersion < VERSION_17) {
				schema.removePrimaryKey();
			}

			// id is added unkeyed, filled with a random UUID for every row, and only then made the
			// primary key, so existing rows never share a key.
			if (oldVersion < VERSION_30) {
				schema
						.addField("id", String.class)
						.transform(new RealmObjectSchema.Function() {
							@Override public void apply(DynamicRealmObject conf) {
								conf.setString("id", UUID.randomUUID().toString());
							}
						})
						.addPrimaryKey("id");
			}
		}
	}

	public RealmHouseCreate() {
		// Realm-created proxies get their object context injected before use; plain instances skip
		// this step.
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
	public String getCreatorId() {
		return creatorId;
	}

	@Override
	public Date getCreatedAt() {
		return createdAt;
	}

	@Override
	public RealmPublicUser getCreatorUser() {
		return creatorUser;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	public void setCreatorId(String creatorId) {
		this.creatorId = creatorId;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setCreatorUser(RealmPublicUser creatorUser) {
		this.creatorUser = creatorUser;
	}
}
