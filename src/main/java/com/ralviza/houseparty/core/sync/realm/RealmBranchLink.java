/*
 * Realm model linking a house id to a branch URL and branch id. Its migrateSchema adds fields step
 * by step and finally removes the class from stores older than version 42.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmSchema;

import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import unnamed.BranchLinkInterface;

public class RealmBranchLink extends RealmObject implements BranchLinkInterface {

	public String houseId;
	public String branchUrl;
	public String branchId;

	public static void migrateSchema(DynamicRealm migrationContext, Long oldVersion, Long newVersion) {
		if (oldVersion.equals(newVersion)) return;

		String updateString = "Migrate from " + oldVersion + "to " + newVersion;

		RealmSchema schema = migrationContext.schema;
		final RealmObjectSchema oldDateObject = schema.getObjectSchema(RealmBranchLink.class.getSimpleName());

		// The steps run cumulatively. Example: oldVersion 2 adds branchUrl and branchId, then
		// houseId, then removes the class; oldVersion 40 only removes it; 42 or above changes
		// nothing.
		if (oldVersion < 3) {
			oldDateObject
					.addField("branchUrl", String.class)
					.addField("branchId", String.class);
		}

		if (oldVersion < 34) {
			oldDateObject
					.addField("houseId", String.class);
		}

		if (oldVersion < 42) {
			migrationContext.removeClass(RealmBranchLink.class.getSimpleName());
		}
	}

	public RealmBranchLink() {
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();
	}

	/**
	 * Only proxies attach an object context; the values are then set through the setters.
	 */
	public RealmBranchLink(final String branchUrl, final String branchId, final String houseId) {
		if (this instanceof RealmObjectProxy) {
			if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();
		}
		setBranchUrl(branchUrl);
		setBranchId(branchId);
		setHouseId(houseId);
	}

	public void setBranchId(final String branchId) {
		this.branchId = branchId;
	}

	public void setBranchUrl(final String branchUrl) {
		this.branchUrl = branchUrl;
	}

	public void setHouseId(final String houseId) {
		this.houseId = houseId;
	}

	@Override
	public String getHouseId() {
		return houseId;
	}

	@Override
	public String getBranchUrl() {
		return branchUrl;
	}

	@Override
	public String getBranchId() {
		return branchId;
	}
}
