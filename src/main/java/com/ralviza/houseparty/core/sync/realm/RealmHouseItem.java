/*
 * Stores one entry in a house's event feed: an id, the owning house, a creation time kept both as
 * a Date and as separate seconds and nanos columns, and one link per kind of event payload.
 * migrateSchema adds columns step by step from whatever version the database was at.
 * keyDescription names the class and its primary key column for code that looks rows up. The
 * HouseEvents methods and getCreatedAt each return their value through a realmGet$ accessor.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import java.util.Date;

import io.realm.FieldAttribute;
import unnamed.HouseEvents;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;

public class RealmHouseItem
	extends RealmObject
	implements HouseEvents {
	/**
	 * Primary key column; keyDescription and the first migration step both use the name id.
	 */
	public String id;
	public String houseId;
	/**
	 * getHostId returns this value.
	 */
	public String collapseId;
	public Date createdAt;
	/**
	 * Seconds and nanos are two columns added together at version 79; getSequence returns the
	 * seconds and count returns the nanos.
	 */
	public long createdAtSeconds;
	public int createdAtNanos;
	/**
	 * Each payload link below may be null, and nothing in this class checks how many of them are
	 * set at once.
	 */
	public RealmHouseMessage message;
	public RealmHouseAdd add;
	public RealmHouseRemove remove;
	public RealmHouseCreate create;
	public RealmHouseRename rename;
	public RealmHouseImageUpdate imageUpdate;
	public RealmHouseAccept accept;
	public RealmHouseGreet greet;
	public RealmRoomMembershipSnapshot lastTogether;
	public RealmHouseCall call;
	public RealmHouseInvite invite;
	public RealmHouseFacemailWatched houseFacemailWatched;

	/**
	 * Pairs this class with its primary key column name so a lookup can be built without naming
	 * either directly.
	 */
	public static RealmKeyDescription<RealmHouseItem> keyDescription = new RealmKeyDescription<RealmHouseItem>() {
		@Override
		public Class<RealmHouseItem> modelClass() {
			return RealmHouseItem.class;
		}

		@Override
		public String primaryKeyName() {
			return "id";
		}
	};

	/**
	 * Each block runs when oldVersion is below its threshold, so steps accumulate in order; a
	 * database at version 20 skips the 14 and 19 blocks, then adds call, collapseId, invite, the
	 * two createdAt columns and houseFacemailWatched.
	 */
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// Equal versions mean no step applies, so the schema is not looked up at all.
		if (oldVersion.equals(newVersion)) {
			return;
		}

		RealmSchema schema = realm.schema;
		// The table is found by simple class name, and every block below assumes it exists.
		RealmObjectSchema houseItemSchema = schema.get(RealmHouseItem.class.getSimpleName());

		if (oldVersion < 14) {
			// Each object field links to another type's table, so that table must already be in
			// the schema when this step runs.
			houseItemSchema
				.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
				.addField("houseId", String.class)
				.addField("createdAt", Date.class)
				.addObjectField("message", schema.get(RealmHouseMessage.class.getSimpleName()))
				.addObjectField("add", schema.get(RealmHouseAdd.class.getSimpleName()))
				.addObjectField("remove", schema.get(RealmHouseRemove.class.getSimpleName()))
				.addObjectField("create", schema.get(RealmHouseCreate.class.getSimpleName()));
		}

		if (oldVersion < 19) {
			houseItemSchema
				.addObjectField("rename", schema.get(RealmHouseRename.class.getSimpleName()))
				.addObjectField("imageUpdate", schema.get(RealmHouseImageUpdate.class.getSimpleName()))
				.addObjectField("accept", schema.get(RealmHouseAccept.class.getSimpleName()))
				.addObjectField("greet", schema.get(RealmHouseGreet.class.getSimpleName()))
				.addObjectField("lastTogether", schema.get(RealmRoomMembershipSnapshot.class.getSimpleName()));
		}

		if (oldVersion < 25) {
			houseItemSchema
				.addObjectField("call", schema.get(RealmHouseCall.class.getSimpleName()));
		}

		if (oldVersion < 26) {
			houseItemSchema.addField("collapseId", String.class);
		}

		if (oldVersion < 27) {
			houseItemSchema.addObjectField("invite", schema.get(RealmHouseInvite.class.getSimpleName()));
		}

		if (oldVersion < 79) {
			// Adds both halves of the split timestamp in one chain, so a migrated database never
			// has one without the other.
			houseItemSchema.addField("createdAtSeconds", long.class).addField("createdAtNanos", int.class);
		}

		if (oldVersion < 82) {
			houseItemSchema.addObjectField("houseFacemailWatched", schema.get(RealmHouseFacemailWatched.class.getSimpleName()));
		}
	}

	public RealmHouseItem() {
		super();
		// Only Realm's proxy subclass needs its object context attached; a plain unmanaged
		// instance skips this.
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	public void setCollapseId(String collapseId) {
		this.collapseId = collapseId;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setCreatedAtSeconds(long createdAtSeconds) {
		this.createdAtSeconds = createdAtSeconds;
	}

	public void setCreatedAtNanos(int createdAtNanos) {
		this.createdAtNanos = createdAtNanos;
	}

	public void setMessage(RealmHouseMessage message) {
		this.message = message;
	}

	public void setAdd(RealmHouseAdd add) {
		this.add = add;
	}

	public void setRemove(RealmHouseRemove remove) {
		this.remove = remove;
	}

	public void setCreate(RealmHouseCreate create) {
		this.create = create;
	}

	public void setRename(RealmHouseRename rename) {
		this.rename = rename;
	}

	public void setImageUpdate(RealmHouseImageUpdate imageUpdate) {
		this.imageUpdate = imageUpdate;
	}

	public void setAccept(RealmHouseAccept accept) {
		this.accept = accept;
	}

	public void setGreet(RealmHouseGreet greet) {
		this.greet = greet;
	}

	public void setLastTogether(RealmRoomMembershipSnapshot lastTogether) {
		this.lastTogether = lastTogether;
	}

	public void setCall(RealmHouseCall call) {
		this.call = call;
	}

	public void setInvite(RealmHouseInvite invite) {
		this.invite = invite;
	}

	public void setHouseFacemailWatched(RealmHouseFacemailWatched houseFacemailWatched) {
		this.houseFacemailWatched = houseFacemailWatched;
	}

	// The stored fields, read through these so that the Realm proxy can answer from its row.
	public String realmGet$id() { return id; }
	public String realmGet$houseId() { return houseId; }
	public String realmGet$collapseId() { return collapseId; }
	public Date realmGet$createdAt() { return createdAt; }
	public long realmGet$createdAtSeconds() { return createdAtSeconds; }
	public int realmGet$createdAtNanos() { return createdAtNanos; }
	public RealmHouseMessage realmGet$message() { return message; }
	public RealmHouseAdd realmGet$add() { return add; }
	public RealmHouseRemove realmGet$remove() { return remove; }
	public RealmHouseCreate realmGet$create() { return create; }
	public RealmHouseRename realmGet$rename() { return rename; }
	public RealmHouseImageUpdate realmGet$imageUpdate() { return imageUpdate; }
	public RealmHouseAccept realmGet$accept() { return accept; }
	public RealmHouseGreet realmGet$greet() { return greet; }
	public RealmRoomMembershipSnapshot realmGet$lastTogether() { return lastTogether; }
	public RealmHouseCall realmGet$call() { return call; }
	public RealmHouseInvite realmGet$invite() { return invite; }
	public RealmHouseFacemailWatched realmGet$houseFacemailWatched() { return houseFacemailWatched; }

	/**
	 * Returns the primary key id.
	 */
	@Override
	public String getName() {
		return realmGet$id();
	}

	/**
	 * Returns the seconds part of the creation time.
	 */
	@Override
	public long getSequence() {
		return realmGet$createdAtSeconds();
	}

	/**
	 * Returns the nanos part of the creation time rather than a tally.
	 */
	@Override
	public int count() {
		return realmGet$createdAtNanos();
	}

	@Override
	public String getHouseId() {
		return realmGet$houseId();
	}

	@Override
	public Date getTimestamp() {
		return realmGet$createdAt();
	}

	/**
	 * Returns collapseId.
	 */
	@Override
	public String getHostId() {
		return realmGet$collapseId();
	}

	@Override
	public RealmHouseMessage message() {
		return realmGet$message();
	}

	@Override
	public RealmHouseAdd add() {
		return realmGet$add();
	}

	@Override
	public RealmHouseRemove remove() {
		return realmGet$remove();
	}

	@Override
	public RealmHouseCreate create() {
		return realmGet$create();
	}

	@Override
	public RealmHouseRename rename() {
		return realmGet$rename();
	}

	@Override
	public RealmHouseImageUpdate imageUpdate() {
		return realmGet$imageUpdate();
	}

	@Override
	public RealmHouseAccept accept() {
		return realmGet$accept();
	}

	@Override
	public RealmHouseGreet greet() {
		return realmGet$greet();
	}

	/**
	 * Returns the lastTogether link.
	 */
	@Override
	public RealmRoomMembershipSnapshot membershipSnapshot() {
		return realmGet$lastTogether();
	}

	@Override
	public RealmHouseCall call() {
		return realmGet$call();
	}

	@Override
	public RealmHouseInvite invite() {
		return realmGet$invite();
	}

	@Override
	public RealmHouseFacemailWatched facemailWatched() {
		return realmGet$houseFacemailWatched();
	}

	/**
	 * Returns the same value as getTimestamp.
	 */
	public Date getCreatedAt() {
		return realmGet$createdAt();
	}
}
