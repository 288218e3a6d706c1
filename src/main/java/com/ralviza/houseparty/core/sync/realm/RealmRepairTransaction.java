/*
 * Runs data repairs on a Realm as a RealmTransaction. RepairKind lists each repair with the schema
 * version before which it is needed. The only repair gives public users with no createdAt a
 * createdAt and updatedAt of zero milliseconds, and execute always returns null.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.Date;

import unnamed.GeneralUtils;
import unnamed.Logger;
import unnamed.PublicUserFields;
import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.RealmTransaction;

public class RealmRepairTransaction extends RealmTransaction {
	private static final String LOG_TAG = "RealmRepairTransaction";

	public enum RepairKind {
		/**
		 * The repair is needed while HPRealmConfiguration.schemaVersion is below 70. For example,
		 * 69 runs it and 70 skips it.
		 */
		REPAIR_USER_CREATED_AT(70L);

		private final long requiredRepairSchemaVersion;

		RepairKind(final long repairSchemaVersion) {
			this.requiredRepairSchemaVersion = repairSchemaVersion;
		}

		public boolean isRepairRequired() {
			return HPRealmConfiguration.schemaVersion < this.requiredRepairSchemaVersion;
		}
	}

	@Override
	public Object execute(Realm realm) {
		Logger.debug(LOG_TAG, "Performing RealmRepairTransaction");
		if (RepairKind.REPAIR_USER_CREATED_AT.isRepairRequired()) {
			Logger.debug(LOG_TAG, "Performing user created at repair.");
			final Realm queryRealm = realm;
			final RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
			// Only users whose createdAt is null are selected, so users that already have a date
			// keep their values.
			PublicUserFields.createdAtField.isNull(query);
			final RealmResults usersMissingDates = query.findAll();

			final OsResults.a iterator = usersMissingDates.new a();
			while (iterator.hasNext()) {
				final RealmPublicUser user = (RealmPublicUser) iterator.next();
				Logger.debug(LOG_TAG, "Repairing user: " + user.getId());
				// updatedAt is overwritten with the same zero date even when it was already set.
				user.setCreatedAt(new Date(0));
				user.setUpdatedAt(new Date(0));
			}
		}

		return null;
	}
}
