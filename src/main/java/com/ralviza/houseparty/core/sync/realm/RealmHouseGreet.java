/*
 * Records a greeting in a house, with the house id, the greeting user's id and the linked public
 * user, plus a two-step schema migration. Step 19 adds those fields. Step 30 gives each existing
 * row a random id and then makes it the primary key. keyDescription exposes "id" to generic key
 * code. Accessors read and write the public fields directly.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.UUID;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import unnamed.HouseGreetAccessors;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Realm model for a greeting in a house.
 */
public class RealmHouseGreet extends RealmObject implements HouseGreetAccessors {
	/**
	 * Generic key handling uses "id" as the key field for RealmHouseGreet objects.
	 */
	public static RealmKeyDescription<RealmHouseGreet> keyDescription
			= new RealmKeyDescription<RealmHouseGreet>() {
		@Override public String primaryKeyName() {
			return "id";
		}

		@Override public Class<RealmHouseGreet> modelClass() {
			return RealmHouseGreet.class;
		}
	};

	/** Greeting house ID. */
	public String houseId;

	/** Greeting user ID. */
	public String greetingUserId;

	/** Greeting user. */
	public RealmPublicUser greetingUser;

	/** Greeter, greeting. */
	static final long VERSION_19 = 19;

	/** Now each greet has an ID. */
	static final long VERSION_30 = 30;

	// @formatter:off
	/** Migrate Realm to another version. */
	// @formatter:on
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// oldVersion must not be null, since equals is called on it; equal versions skip all
		// steps.
		if (!oldVersion.equals(newVersion)) {
			RealmSchema config = realm.schema;
			RealmObjectSchema schema = config.get(RealmHouseGreet.class.getSimpleName());

			// The greetingUser link needs the RealmPublicUser schema to already exist.
			if (oldVersion < VERSION_19) {
				schema
						.addField("houseId", String.class)
						.addField("greetingUserId", String.class)
						.addRealmObjectField("greetingUser", config.get(RealmPublicUser.class.getSimpleName()));
			}

			// A database at version 19 runs only this step. Rows are filled before the key is
			// applied, so the key stays unique.
			if (oldVersion < VERSION_30) {
				schema
						.addField("id", String.class)
						.transform(new RealmObjectSchema.Function() {
							@Override public void apply(DynamicRealmObject conf) {
								// Each existing greeting row gets its own random UUID string.
								conf.setString("id", UUID.randomUUID().toString());
							}
						})
						.addPrimaryKey("id");
			}
		}
	}

	/** Default constructor. */
	public RealmHouseGreet() {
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
	public String getGreetingUserId() {
		return greetingUserId;
	}

	@Override
	public RealmPublicUser getGreetingUser() {
		return greetingUser;
	}

	public void setGreetingUser(RealmPublicUser greetingUser) {
		this.greetingUser = greetingUser;
	}

	public void setGreetingUserId(String greetingUserId) {
		this.greetingUserId = greetingUserId;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}
}
