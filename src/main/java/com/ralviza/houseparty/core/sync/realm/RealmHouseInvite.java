/*
 * Stores a house invite with its ids, linked house and users, link code and token, and a set of
 * timestamps, plus a three-step schema migration. Step 13 adds the id primary key, the id fields,
 * three timestamps and the house and inviter links. Step 16 adds the invitee link, and step 33
 * adds deletedAt. A database at version 14 therefore gets only the invitee link and deletedAt.
 * keyDescription exposes "id" to generic key code, and every accessor reads or writes one public
 * field.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Date;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.HouseInviteAccessors;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Realm model for an invite into a house.
 */
public class RealmHouseInvite extends RealmObject implements HouseInviteAccessors {
	/**
	 * Generic key handling uses "id" as the key field for RealmHouseInvite objects.
	 */
	public static RealmKeyDescription<RealmHouseInvite> keyDescription
			= new RealmKeyDescription<RealmHouseInvite>() {
		@Override public String primaryKeyName() {
			return "id";
		}

		@Override public Class<RealmHouseInvite> modelClass() {
			return RealmHouseInvite.class;
		}
	};

	/**
	 * Primary key, set through setId; step 13 creates it directly as the key.
	 */
	public String id;

	/** House ID. */
	public String houseId;

	/** Inviter. */
	public RealmPublicUser inviter;

	/** Invitee ID. */
	public String inviteeId;

	/** Invitee. */
	public RealmPublicUser invitee;

	/** Associated house. */
	public RealmHouse house;

	/** Invite sent timestamp. */
	public Date createdAt;

	/** Invite accepted timestamp. */
	public Date acceptedAt;

	/** Invite cleared timestamp. */
	public Date clearedAt;

	/** Deletion timestamp. */
	public Date deletedAt;
	/** Inviter ID. */
	public String inviterId;
	/** Code of an invite link. */
	public String inviteCode;
	/** Token of an invite link. */
	public String inviteToken;
	/** Name of the house invited to. */
	public String houseName;
	/** Invite expiry timestamp. */
	public Date expiresAt;
	/** Last update timestamp. */
	public Date updatedAt;

	/** Introduce primary key and invite fields. */
	static final long VERSION_13 = 13;

	/** Invitee. */
	static final long VERSION_16 = 16;

	/** Track deletion. */
	static final long VERSION_33 = 33;

	// @formatter:off
	/** Migrate Realm to another version. */
	// @formatter:on
	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		// oldVersion must not be null, since equals is called on it; equal versions leave the
		// schema untouched.
		if (!oldVersion.equals(newVersion)) {
			RealmSchema config = realm.schema;
			// The object schema is found by the class's simple name, which is the name Realm
			// stores the type under.
			RealmObjectSchema schema = config.get(RealmHouseInvite.class.getSimpleName());

			if (oldVersion < VERSION_13) {
				// The house link needs the RealmHouse schema, and the inviter link needs the
				// RealmPublicUser schema, so both types must already exist in this Realm.
				schema
						.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
						.addField("houseId", String.class)
						.addField("inviterId", String.class)
						.addField("inviteeId", String.class)
						.addField("createdAt", Date.class)
						.addField("acceptedAt", Date.class)
						.addField("clearedAt", Date.class)
						.addRealmObjectField("house", config.get(RealmHouse.class.getSimpleName()))
						.addRealmObjectField("inviter", config.get(RealmPublicUser.class.getSimpleName()));
			}

			// The invitee link is added separately from inviteeId, which step 13 already added.
			if (oldVersion < VERSION_16) {
				schema.addRealmObjectField("invitee", config.get(RealmPublicUser.class.getSimpleName()));
			}

			// Step 33 adds deletedAt as a nullable date on existing rows.
			if (oldVersion < VERSION_33) {
				schema.addField("deletedAt", Date.class);
			}
		}
	}

	public RealmHouseInvite() {
		// Realm-created proxies get their object context injected before use; plain instances skip
		// this step.
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
	}

	@Override
	public RealmPublicUser getInvitee() {
		return invitee;
	}

	@Override
	public Date getDeletedAt() {
		return deletedAt;
	}

	public void setAcceptedAt(Date acceptedAt) {
		this.acceptedAt = acceptedAt;
	}

	public void setClearedAt(Date clearedAt) {
		this.clearedAt = clearedAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setDeletedAt(Date deletedAt) {
		this.deletedAt = deletedAt;
	}

	@Override
	public RealmPublicUser getInviter() {
		return inviter;
	}

	public void setHouse(RealmHouse house) {
		this.house = house;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getInviteeId() {
		return inviteeId;
	}

	public void setInviter(RealmPublicUser inviter) {
		this.inviter = inviter;
	}

	public void setInviteeId(String inviteeId) {
		this.inviteeId = inviteeId;
	}

	public void setInvitee(RealmPublicUser invitee) {
		this.invitee = invitee;
	}

	@Override
	public Date getAcceptedAt() {
		return acceptedAt;
	}

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	@Override
	public RealmHouse getHouse() {
		return house;
	}

	@Override
	public String getInviterId() {
		return inviterId;
	}

	public void setInviterId(String inviterId) {
		this.inviterId = inviterId;
	}

	/**
	 * Returns the link code field as set through setInviteCode.
	 */
	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	/**
	 * Returns the link token field as set through setInviteToken.
	 */
	public String getInviteToken() {
		return inviteToken;
	}

	public void setInviteToken(String inviteToken) {
		this.inviteToken = inviteToken;
	}

	public String getHouseName() {
		return houseName;
	}

	public void setHouseName(String houseName) {
		this.houseName = houseName;
	}

	/**
	 * Returns the expiry date as set through setExpiresAt; it stays null until a value is set.
	 */
	public Date getExpiresAt() {
		return expiresAt;
	}

	public void setExpiresAt(Date expiresAt) {
		this.expiresAt = expiresAt;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	@Override
	public Date getCreatedAt() {
		return createdAt;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getHouseId() {
		return houseId;
	}

	@Override
	public Date getClearedAt() {
		return clearedAt;
	}
}
