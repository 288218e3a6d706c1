/*
 * Records a house being renamed: the house id, the old and new names, and the updating user's id
 * and record. migrateSchema adds all of these columns at version 19 and a generated primary key at
 * version 30. The getters serve the RealmHouseRenameAccessor interface.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.DynamicRealmObject;

import io.realm.DynamicRealm;

import java.util.UUID;

import unnamed.RealmHouseRenameAccessor;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;

public class RealmHouseRename
	extends RealmObject
	implements RealmHouseRenameAccessor {

	public static RealmKeyDescription<RealmHouseRename> keyDescription = new RealmKeyDescription<RealmHouseRename>() {
		@Override
		public Class<RealmHouseRename> modelClass() {
			return RealmHouseRename.class;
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
		RealmObjectSchema houseRenameSchema = schema.get(RealmHouseRename.class.getSimpleName());

		// All five columns arrive together and no primary key is set here, so nothing needs
		// removing before the version 30 step.
		if (oldVersion < 19) {
			houseRenameSchema
					.addField("houseId", String.class)
					.addField("updatingUserId", String.class)
					.addField("oldName", String.class)
					.addField("newName", String.class)
					.addObjectField("updatingUser", schema.get(RealmPublicUser.class.getSimpleName()));
		}

		if (oldVersion < 30) {
			// Fills the new id with a random UUID in each existing row first, so addPrimaryKey
			// finds distinct values.
			houseRenameSchema.addField("id", String.class).transform(new RealmObjectSchema.Function() {
				@Override
				public void apply(DynamicRealmObject builder) {
					builder.setString("id", UUID.randomUUID().toString());
				}
			}).addPrimaryKey("id");
		}
	}

	public String houseId;

	public String updatingUserId;

	public String oldName;
	public String newName;

	public RealmPublicUser updatingUser;

	/**
	 * Attaches the object context only when Realm builds its proxy subclass.
	 */
	public RealmHouseRename() {
		super();
		if ((Object)this instanceof RealmObjectProxy) {
			((RealmObjectProxy)(Object)this).realm$injectObjectContext();
		}
	}

	public void setHouseId(String houseId) { this.houseId = houseId; }

	public void setUpdatingUserId(String updatingUserId) { this.updatingUserId = updatingUserId; }

	public void setOldName(String oldName) { this.oldName = oldName; }

	public void setNewName(String newName) { this.newName = newName; }

	public void setUpdatingUser(RealmPublicUser user) { this.updatingUser = user; }

	@Override
	public String getHouseId() { return this.houseId; }

	@Override
	public String getUpdatingUserId() { return this.updatingUserId; }

	@Override
	public String getOldName() {
		return oldName;
	}

	@Override
	public String getNewName() {
		return newName;
	}

	@Override
	public RealmPublicUser getUpdatingUser() {
		return updatingUser;
	}

	/**
	 * Returns null in every case; the class declares no Java field for the id column.
	 */
	@Override
	public String getId() {
		return null;
	}
}
