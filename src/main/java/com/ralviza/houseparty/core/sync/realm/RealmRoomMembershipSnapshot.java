/*
 * Realm model for a snapshot of a room's members at one time, keyed by "id". It holds member ids
 * as a list of strings, linked member records and a creation date. New instances start with an
 * empty memberIds list. migrateSchema returns early when the versions are equal and otherwise
 * applies version-gated steps in order. For example, an oldVersion of 18 adds the CSV field at
 * step 19, adds and fills ids at step 30, and at step 47 moves to the string list and drops the
 * CSV field.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import java.util.Date;
import java.util.UUID;

import io.realm.DynamicRealm;
import unnamed.MemberIdsCsvMapper;
import unnamed.MembershipSnapshotModel;
import io.realm.DynamicRealmObject;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;

public class RealmRoomMembershipSnapshot extends RealmObject implements MembershipSnapshotModel {

	public RealmList<String> memberIds;
	public Date createdAt;
	public RealmList<RealmPublicUser> members;
	public static RealmKeyDescription<RealmRoomMembershipSnapshot> PRIMARY_KEY_DESCRIPTION =
	new RealmKeyDescription<RealmRoomMembershipSnapshot>() {
		@Override
		public Class<RealmRoomMembershipSnapshot> modelClass() {
			return RealmRoomMembershipSnapshot.class;
		}

		@Override
		public String primaryKeyName() {
			return "id";
		}
	};

	public RealmRoomMembershipSnapshot() {
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();
		// memberIds starts as an empty list, so getMemberIds returns a list rather than null.
		// members is not given a list here.
		this.setMemberIds(new RealmList());
	}

	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		if (oldVersion.equals(newVersion)) {
			return;
		}

		final RealmSchema schema = realm.schema;
		final RealmObjectSchema objectSchema = schema.get(RealmRoomMembershipSnapshot.class.getSimpleName());
		if (oldVersion < 19L) {
			objectSchema.addField("memberIdsCSV", String.class).addField
					("createdAt", Date.class).addRealmListField("members", schema.get(RealmPublicUser.class.getSimpleName
					()));
		}

		// Rows that already exist get a new id, and the transform gives each one its own random
		// UUID string, so existing rows do not end up sharing one value. The index is added after
		// the values are filled.
		if (oldVersion < 30L) {
			(objectSchema.addField("id", String.class).transform(new RealmObjectSchema.Function() {
				@Override
				public void apply(DynamicRealmObject object) {
					object.setString("id", UUID.randomUUID().toString());
				}
			})).addIndex("id");
		}

		// removeField is chained after the transform, so every object is transformed while
		// memberIdsCSV still exists, and only then is the field dropped.
		if (oldVersion < 47L) {
			(objectSchema.addPrimitiveListField("memberIds", String.class).transform(MemberIdsCsvMapper.INSTANCE)).
					removeField
					("memberIdsCSV");
		}

	}

	@Override
	public RealmList getMemberIds() {
		return this.memberIds;
	}

	@Override
	public RealmList getMembers() {
		return this.members;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setMemberIds(RealmList<String> memberIds) {
		this.memberIds = memberIds;
	}

	public void setMembers(RealmList<RealmPublicUser> members) {
		this.members = members;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public Date getCreatedAt() {
		return this.createdAt;
	}
}
