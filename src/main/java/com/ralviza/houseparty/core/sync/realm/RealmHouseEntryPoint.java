/*
 * Holds an entry-point record with a call-to-action text, a button text and a list of linked
 * public users, plus a one-step schema migration. For stored versions below 29, migrateSchema adds
 * all three fields together; later versions leave the schema as it is.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import io.realm.DynamicRealm;
import unnamed.HouseEntryPointAccessors;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmHouseEntryPoint extends RealmObject implements HouseEntryPointAccessors {
	/** Call-to-action. */
	static final long VERSION_29 = 29;

	/** Default constructor. */
	public RealmHouseEntryPoint() {
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
	}

	// @formatter:off
	/** Migrate Realm to another version. */
	// @formatter:on
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// oldVersion must not be null, since equals is called on it.
		if (!oldVersion.equals(newVersion)) {
			RealmSchema config = realm.schema;
			RealmObjectSchema schema = config.get(RealmHouseEntryPoint.class.getSimpleName());

			// The callToActionUsers list links to the RealmPublicUser schema, which must already
			// be registered when this step runs.
			if (oldVersion < VERSION_29) {
				schema
						.addField("callToAction", String.class)
						.addField("buttonText", String.class)
						.addRealmListField(
								"callToActionUsers",
								config.get(RealmPublicUser.class.getSimpleName()));
			}
		}
	}

	@Override
	public String getCallToAction() {
		return null;
	}

	@Override
	public RealmList getCallToActionUsers() {
		return null;
	}

	@Override
	public String getButtonText() {
		return null;
	}
}
