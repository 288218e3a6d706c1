/*
 * Records a change of a house's image: house id, new image id, updating user id and the linked
 * user, plus a schema migration. Step 19 adds those four fields. Step 30 adds a random id per
 * existing row and then makes it the primary key. keyDescription exposes "id" to generic key code.
 * Accessors read and write the public fields directly.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.UUID;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import unnamed.ManagedObject;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Realm model for an update of a house image.
 */
public class RealmHouseImageUpdate extends RealmObject implements ManagedObject {
	/**
	 * Generic key handling uses "id" as the key field for RealmHouseImageUpdate objects.
	 */
	public static RealmKeyDescription<RealmHouseImageUpdate> keyDescription
			= new RealmKeyDescription<RealmHouseImageUpdate>() {
		@Override public String primaryKeyName() {
			return "id";
		}

		@Override public Class<RealmHouseImageUpdate> modelClass() {
			return RealmHouseImageUpdate.class;
		}
	};

	/** House ID. */
	public String houseId;

	/** Image ID. */
	public String imageId;

	/** Updating user ID. */
	public String updatingUserId;

	/** Updating user. */
	public RealmPublicUser updatingUser;

	/** Image updates. */
	static final long VERSION_19 = 19;

	/** Now each update has an ID. */
	static final long VERSION_30 = 30;

	// @formatter:off
	/** Migrate Realm to another version. */
	// @formatter:on
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// oldVersion must not be null, since equals is called on it.
		if (!oldVersion.equals(newVersion)) {
			RealmSchema config = realm.schema;
			RealmObjectSchema schema = config.get(RealmHouseImageUpdate.class.getSimpleName());

			// The updatingUser link needs the RealmPublicUser schema to already be registered.
			if (oldVersion < VERSION_19) {
				schema
						.addField("houseId", String.class)
						.addField("updatingUserId", String.class)
						.addField("imageId", String.class)
						.addRealmObjectField("updatingUser", config.get(RealmPublicUser.class.getSimpleName()));
			}

			// id is added unkeyed, filled per row with a random UUID, and only then made the
			// primary key. A database at version 25 runs only this step.
			if (oldVersion < VERSION_30) {
				schema
						.addField("id", String.class)
						.transform(new RealmObjectSchema.Function() {
							@Override public void apply(DynamicRealmObject conf) {
								// A distinct UUID for each row keeps the new primary key unique.
								conf.setString("id", UUID.randomUUID().toString());
							}
						})
						.addPrimaryKey("id");
			}
		}
	}

	/** Default constructor. */
	public RealmHouseImageUpdate() {
		// Realm-created proxies get their object context injected; plain instances skip this step.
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
	public String getImageId() {
		return imageId;
	}

	@Override
	public String getUpdatingUserId() {
		return updatingUserId;
	}

	@Override
	public RealmPublicUser getUpdatingUser() {
		return updatingUser;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public void setUpdatingUser(RealmPublicUser updatingUser) {
		this.updatingUser = updatingUser;
	}

	public void setUpdatingUserId(String updatingUserId) {
		this.updatingUserId = updatingUserId;
	}
}
