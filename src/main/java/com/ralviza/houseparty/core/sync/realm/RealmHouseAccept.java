/*
 * Records an accepted house invite with inviter and invitee ids and their linked public users,
 * plus a keyed schema migration. migrateSchema first adds the plain and link fields (step 19).
 * Step 30 then gives every existing row its own random id and makes that id the primary key.
 * keyDescription exposes "id" as the key to generic code. Getters and setters read and write the
 * public fields directly.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.UUID;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import unnamed.HouseAcceptAccessors;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Realm model for an accepted house invite.
 */
public class RealmHouseAccept extends RealmObject implements HouseAcceptAccessors {
	/** Inviter, invitee. */
	static final long VERSION_19 = 19;

	/** Now each accept has an ID. */
	static final long VERSION_30 = 30;

	/** Accepted house ID. */
	public String houseId;

	/** New house mate user ID. */
	public String inviteeId;

	/** New house mate user. */
	public RealmPublicUser invitee;

	/** Inviter of house mate user ID. */
	public String inviterId;

	/** Inviter of house mate user. */
	public RealmPublicUser inviter;

	// @formatter:off
	/** Migrate Realm to another version. */
	// @formatter:on
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// oldVersion must not be null, since equals is called on it; equal versions leave the
		// schema untouched.
		if (!oldVersion.equals(newVersion)) {
			RealmSchema config = realm.schema;
			RealmObjectSchema schema = config.get(RealmHouseAccept.class.getSimpleName());

			// Step 19 adds the id and link fields together. Both links point to the
			// RealmPublicUser schema, which must already be registered.
			if (oldVersion < VERSION_19) {
				schema
						.addField("houseId", String.class)
						.addField("inviteeId", String.class)
						.addField("inviterId", String.class)
						.addRealmObjectField("invitee", config.get(RealmPublicUser.class.getSimpleName()))
						.addRealmObjectField("inviter", config.get(RealmPublicUser.class.getSimpleName()));
			}

			// The id field is added as a plain field and filled row by row. Only then is it
			// promoted to primary key, so every existing row has a distinct value before
			// uniqueness applies. A database at version 20 runs only this step.
			if (oldVersion < VERSION_30) {
				schema
						.addField("id", String.class)
						.transform(new RealmObjectSchema.Function() {
							@Override public void apply(DynamicRealmObject conf) {
								// Each existing row gets a fresh random UUID string, so no two
								// migrated rows share a key.
								conf.setString("id", UUID.randomUUID().toString());
							}
						})
						.addPrimaryKey("id");
			}
		}
	}

	/** Realm key description. */
	public static RealmKeyDescription<RealmHouseAccept> keyDescription
			= new RealmKeyDescription<RealmHouseAccept>() {
		// Generic key handling uses "id" as the key field for RealmHouseAccept objects.
		@Override public String primaryKeyName() {
			return "id";
		}

		@Override public Class<RealmHouseAccept> modelClass() {
			return RealmHouseAccept.class;
		}
	};

	public RealmHouseAccept() {
		// Proxy context is injected for instances created by Realm; a plain instance skips this
		// step.
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
	}

	@Override
	public RealmPublicUser getInvitee() {
		return invitee;
	}

	@Override
	public RealmPublicUser getInviter() {
		return inviter;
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
	public String getInviteeId() {
		return inviteeId;
	}

	@Override
	public String getInviterId() {
		return inviterId;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	public void setInvitee(RealmPublicUser invitee) {
		this.invitee = invitee;
	}

	public void setInviteeId(String inviteeId) {
		this.inviteeId = inviteeId;
	}

	public void setInviter(RealmPublicUser inviter) {
		this.inviter = inviter;
	}

	public void setInviterId(String inviterId) {
		this.inviterId = inviterId;
	}
}
