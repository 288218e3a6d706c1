/*
 * Realm model holding an active flag and an active token, tagged NeverCleanUp. Its static
 * migrateSchema adds the two fields for stores older than version 8.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmSchema;

import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import unnamed.RealmActiveStateInterface;

public class RealmActiveState extends RealmObject implements NeverCleanUp, RealmActiveStateInterface {

	public boolean active;
	public String activeToken;

	public RealmActiveState() {
		// Realm-generated proxies attach their object context; plain instances skip this.
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();
	}

	/**
	 * Equal versions return at once. Example: oldVersion 7 adds both fields, while 8 or above
	 * changes nothing.
	 */
	public static void migrateSchema(DynamicRealm migrationContext, Long oldVersion, Long newVersion) {
		if (oldVersion.equals(newVersion)) return;

		RealmSchema schema = migrationContext.schema;

		if (oldVersion < 8) {
			schema.getObjectSchema(RealmActiveState.class.getSimpleName())
					.addField("isActive", boolean.class)
					.addField("activeToken", String.class);
		}
	}

	@Override
	public String getActiveToken() {
		return activeToken;
	}

	public void setActiveToken(final String activeToken) {
		this.activeToken = activeToken;
	}

	public void setActive(final boolean active) {
		this.active = active;
	}

	@Override
	public boolean isActive() {
		return active;
	}
}
