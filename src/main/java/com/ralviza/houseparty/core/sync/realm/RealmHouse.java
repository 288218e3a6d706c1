/*
 * Defines the stored house record, its primary-key description for generic sync code, and a
 * stepwise schema migration. migrateSchema runs every step whose version threshold is above the
 * stored version, in ascending order. A database at version 10 therefore gets steps 11, 13, 14, 21
 * and 80 but not step 9. The constructor sets badgeCount to zero after proxy injection. Accessor
 * methods read and write the public fields directly.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.HouseAccessors;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Realm model for a house.
 */
public class RealmHouse extends RealmObject implements HouseAccessors {
	public RealmHouse() {
		// Proxy context is injected before the setter below, so a Realm-created instance is ready
		// when badgeCount is assigned.
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
		setBadgeCount(0);
	}

	public String id;
	public String name;
	public RealmHouseItem latestItem;

	/** Introduce primary key. */
	static final long VERSION_9 = 9;

	/** Remove defaultRoomId. */
	static final long VERSION_11 = 11;

	/** Remove houseStatus. */
	static final long VERSION_13 = 13;

	/** Image, badge count and latest item. */
	static final long VERSION_14 = 14;

	/** Color. */
	static final long VERSION_21 = 21;

	/** Unwatched Facemails. */
	static final long VERSION_80 = 80;

	// @formatter:off
	/** Migrate Realm to another version. */
	// @formatter:on
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// oldVersion must not be null, because equals is called on it; equal versions skip every
		// step.
		if (!oldVersion.equals(newVersion)) {
			RealmSchema config = realm.schema;
			// The object schema is found by the class's simple name, which is the name Realm
			// stores the type under.
			RealmObjectSchema schema = config.get(RealmHouse.class.getSimpleName());

			// Step 9 adds id as the primary key, along with name and defaultRoomId. Step 11 then
			// removes defaultRoomId, so these two steps must stay in this order.
			if (oldVersion < VERSION_9) {
				schema
						.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
						.addField("name", String.class)
						.addField("defaultRoomId", String.class);
			}

			if (oldVersion < VERSION_11) {
				// This removal is not guarded. It depends on defaultRoomId being present, either
				// from step 9 or from a database already at version 9 or 10.
				schema.removeField("defaultRoomId");

				// defaultRoom and houseStatus, below, are removed only when present, so databases
				// without them pass through.
				if (schema.hasField("defaultRoom")) {
					schema.removeField("defaultRoom");
				}
			}

			if (oldVersion < VERSION_13) {
				if (schema.hasField("houseStatus")) {
					schema.removeField("houseStatus");
				}
			}

			// The latestItem link needs the RealmHouseItem schema to already exist in the same
			// Realm schema. rooms is dropped only if an older database still has it.
			if (oldVersion < VERSION_14) {
				schema
						.addField("imageId", String.class)
						.addField("badgeCount", int.class)
						.addRealmObjectField("latestItem", config.get(RealmHouseItem.class.getSimpleName()));

				if (schema.hasField("rooms")) {
					schema.removeField("rooms");
				}
			}

			if (oldVersion < VERSION_21) {
				schema
						.addField("color", String.class);
			}

			// Step 80 adds the boolean that backs hasUnwatchedFacemails().
			if (oldVersion < VERSION_80) {
				schema.addField("hasUnwatchedFacemails", boolean.class);
			}
		}
	}

	/**
	 * Tells generic key handling that houses are keyed by the "id" field and belong to the
	 * RealmHouse model class.
	 */
	public static RealmKeyDescription<RealmHouse> keyDescription
			= new RealmKeyDescription<RealmHouse>() {
		@Override public String primaryKeyName() {
			return "id";
		}

		@Override public Class<RealmHouse> modelClass() {
			return RealmHouse.class;
		}
	};

	/** House badge count. */
	public int badgeCount;

	/** House image ID. */
	public String imageId;

	/**
	 * Set through setHasUnwatchedFacemails and read by hasUnwatchedFacemails(); stored since
	 * schema step 80.
	 */
	public boolean hasUnwatchedFacemails;

	@Override
	public int getBadgeCount() {
		return badgeCount;
	}

	public void setBadgeCount(int badgeCount) {
		this.badgeCount = badgeCount;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public void setHasUnwatchedFacemails(boolean hasUnwatchedFacemails) {
		this.hasUnwatchedFacemails = hasUnwatchedFacemails;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLatestItem(RealmHouseItem latestItem) {
		this.latestItem = latestItem;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String color;

	public void setColor(String color) {
		this.color = color;
	}

	@Override
	public String getColor() {
		return color;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public RealmHouseItem getLatestItem() {
		return latestItem;
	}

	@Override
	public String getImageId() {
		return imageId;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasUnwatchedFacemails() {
		return hasUnwatchedFacemails;
	}
}
