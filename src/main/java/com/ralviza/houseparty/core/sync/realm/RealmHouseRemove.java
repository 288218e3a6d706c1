/*
 * Records a member leaving or being removed from a house: the house id, the leaving user's id and
 * record, and the kicking user's id and record. migrateSchema keys the table on houseId at first,
 * drops that key at 17, adds the kicking columns at 21, and makes a generated id the key at 30.
 * The getters serve the RealmHouseRemoveModel interface.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.DynamicRealmObject;

import io.realm.DynamicRealm;

import java.util.UUID;

import io.realm.FieldAttribute;
import unnamed.RealmHouseRemoveModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;

public class RealmHouseRemove
	extends RealmObject
	implements RealmHouseRemoveModel {

	public static RealmKeyDescription<RealmHouseRemove> keyDescription = new RealmKeyDescription<RealmHouseRemove>() {
		@Override
		public Class<RealmHouseRemove> modelClass() {
			return RealmHouseRemove.class;
		}

		@Override
		public String primaryKeyName() {
			return "id";
		}
	};

	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		if (oldVersion.equals(newVersion)) {
			return;
		}

		RealmSchema schema = realm.schema;
		RealmObjectSchema houseRemovalSchema = schema.get(RealmHouseRemove.class.getSimpleName());

		// The leavingUser link points at the RealmPublicUser table, which must already exist in
		// the schema.
		if (oldVersion < 14) {
			houseRemovalSchema
					.addField("houseId", String.class, FieldAttribute.PRIMARY_KEY)
					.addField("leavingId", String.class)
					.addObjectField("leavingUser", schema.get(RealmPublicUser.class.getSimpleName()));
		}

		// Dropping the houseId key lets several removals from one house coexist.
		if (oldVersion < 17) {
			houseRemovalSchema.removePrimaryKey();
		}

		// Rows migrated through this step get the new columns empty, since no transform fills
		// them.
		if (oldVersion < 21) {
			houseRemovalSchema
					.addField("kickingUserId", String.class)
					.addObjectField("kickingUser", schema.get(RealmPublicUser.class.getSimpleName()));
		}

		if (oldVersion < 30) {
			// Each existing row gets a random UUID before the key is added, so the new primary key
			// sees no duplicates.
			houseRemovalSchema.addField("id", String.class).transform(new RealmObjectSchema.Function() {
				@Override
				public void apply(DynamicRealmObject builder) {
					builder.setString("id", UUID.randomUUID().toString());
				}
			}).addPrimaryKey("id");
		}
	}

	public String houseId;

	public String leavingId;

	/**
	 * Set only when another user did the removing; leavingId names the user who left.
	 */
	public String kickingUserId;

	public RealmPublicUser leavingUser;
	public RealmPublicUser kickingUser;

	public RealmHouseRemove() {
		super();
		if ((Object)this instanceof RealmObjectProxy) {
			((RealmObjectProxy)(Object)this).realm$injectObjectContext();
		}
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	public void setLeavingId(String leavingId) {
		this.leavingId = leavingId;
	}

	public void setKickingUserId(String kickingUserId) {
		this.kickingUserId = kickingUserId;
	}

	public void setLeavingUser(RealmPublicUser leavingUser) {
		this.leavingUser = leavingUser;
	}

	public void setKickingUser(RealmPublicUser kickingUser) {
		this.kickingUser = kickingUser;
	}

	@Override
	public String getHouseId() {
		return this.houseId;
	}

	@Override
	public String getLeavingId() {
		return this.leavingId;
	}

	@Override
	public String getKickingUserId() {
		return this.kickingUserId;
	}

	@Override
	public RealmPublicUser getLeavingUser() {
		return this.leavingUser;
	}

	@Override
	public RealmPublicUser getKickingUser() {
		return this.kickingUser;
	}

	/**
	 * Returns null in every case; the class declares no Java field for the id column.
	 */
	@Override
	public String getId() {
		return null;
	}
}
