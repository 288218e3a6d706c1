package com.ralviza.houseparty.core.sync.realm;

import unnamed.ManagedObjectProxy;
import unnamed.RealmActiveStateInterface;
import unnamed.RealmEntity;
import unnamed.RealmMigrationContext;
import unnamed.SchemaEditor;

/**
 * Kept through cleanup and holds the active flag together with its token.
 */
public class RealmActiveState extends RealmEntity implements NeverCleanUp, RealmActiveStateInterface {

	public boolean active;
	public String activeToken;

	public RealmActiveState() {
		((ManagedObjectProxy) this).injectObjectContext();
	}

	/**
	 * Each step runs for every older version, so a schema older than 8 receives both fields.
	 */
	public static void migrateSchema(RealmMigrationContext migrationContext, Long oldVersion, Long newVersion) {
		if (oldVersion.equals(newVersion)) return;

		SchemaEditor schema = migrationContext.schema;

		// The schema field is named isActive while the Java field is active; keep the two names
		// matched.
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
