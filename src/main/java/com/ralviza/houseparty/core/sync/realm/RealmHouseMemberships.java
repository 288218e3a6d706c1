/*
 * Holds a keyed list of house membership rows. migrateSchema creates the id primary key and the
 * houseMemberships list column together, in one step for databases below version 12. The getter
 * serves the RealmHouseMembershipsAccessor interface.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import io.realm.FieldAttribute;
import unnamed.RealmHouseMembershipsAccessor;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;

public class RealmHouseMemberships
	extends RealmObject
	implements RealmHouseMembershipsAccessor {

	public static RealmKeyDescription<RealmHouseMemberships> keyDescription = new RealmKeyDescription<RealmHouseMemberships>() {
		@Override
		public Class<RealmHouseMemberships> modelClass() {
			return RealmHouseMemberships.class;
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

		// The schema is looked up only inside this block, so databases at version 12 or later pass
		// through unchanged.
		if (oldVersion < 12) {
			RealmObjectSchema houseMembershipListSchema = schema.get(RealmHouseMemberships.class.getSimpleName());
			houseMembershipListSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
			                         .addListField("houseMemberships",
			                                schema.get(RealmHouseMembership.class.getSimpleName()));
		}
	}

	/**
	 * Each element is a link to a RealmHouseMembership row.
	 */
	public RealmList<RealmHouseMembership> houseMemberships;

	public RealmHouseMemberships() {
		super();
		// Attaches the object context only when Realm builds its proxy subclass.
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy)(Object)this).realm$injectObjectContext();
	}

	public void setHouseMemberships(RealmList<RealmHouseMembership> houseMemberships) {
		this.houseMemberships = houseMemberships;
	}

	@Override
	public RealmList<RealmHouseMembership> getHouseMemberships() {
		return this.houseMemberships;
	}

	/**
	 * Returns null in every case; the class declares no Java field for the id column.
	 */
	@Override
	public String getId() {
		return null;
	}
}
