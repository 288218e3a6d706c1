/*
 * Records that one user watched a facemail sent by another, as a pair of linked public users with
 * a string id key, plus a schema migration. Step 82 adds all three fields at once. Through the
 * relationship interface, the sender is returned as the source user and the watcher as the target
 * user. keyDescription exposes "id" to generic key code.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import unnamed.UserRelationship;

/**
 * Realm model for a facemail watched by a user.
 */
public class RealmHouseFacemailWatched extends RealmObject implements UserRelationship {
	/**
	 * Generic key handling uses "id" as the key field for RealmHouseFacemailWatched objects.
	 */
	public static RealmKeyDescription<RealmHouseFacemailWatched> keyDescription
			= new RealmKeyDescription<RealmHouseFacemailWatched>() {
		@Override public String primaryKeyName() {
			return "id";
		}

		@Override public Class<RealmHouseFacemailWatched> modelClass() {
			return RealmHouseFacemailWatched.class;
		}
	};

	/** Sending user. */
	public RealmPublicUser sendingUser;

	/** Watching user. */
	public RealmPublicUser watchingUser;

	/** Sending and watching users. */
	static final long VERSION_82 = 82;

	public RealmHouseFacemailWatched() {
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
	}

	// @formatter:off
	/** Migrate schema to another version. */
	// @formatter:on
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// oldVersion must not be null, since equals is called on it.
		if (!oldVersion.equals(newVersion)) {
			RealmSchema config = realm.schema;
			RealmObjectSchema schema = config.get(RealmHouseFacemailWatched.class.getSimpleName());

			// Unlike the event models keyed at step 30, id is added directly as the primary key
			// here, with no per-row fill step.
			if (oldVersion < VERSION_82) {
				schema
						.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
						.addRealmObjectField("sendingUser", config.get(RealmPublicUser.class.getSimpleName()))
						.addRealmObjectField("watchingUser", config.get(RealmPublicUser.class.getSimpleName()));
			}
		}
	}

	/** Set sending user. */
	public void setSendingUser(RealmPublicUser sendingUser) {
		this.sendingUser = sendingUser;
	}

	/** Set watching user. */
	public void setWatchingUser(RealmPublicUser watchingUser) {
		this.watchingUser = watchingUser;
	}

	@Override
	public String getUserId() {
		return null;
	}

	/** Get sending user. */
	@Override
	public RealmPublicUser getSourceUser() {
		// The relationship's source is the user who sent the facemail.
		return sendingUser;
	}

	/** Get watching user. */
	@Override
	public RealmPublicUser getTargetUser() {
		// The relationship's target is the user who watched it.
		return watchingUser;
	}
}
