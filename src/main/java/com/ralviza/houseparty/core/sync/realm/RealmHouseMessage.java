/*
 * Stores a message posted in a house: its text, sender id, house id, and links to the sending user
 * and a facemail record. migrateSchema reshapes the table over five version steps: it is keyed on
 * houseId, then has no key, then is keyed on a generated id. The getters serve the UserProfile3
 * interface, and isHidden and getId return constants.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.DynamicRealmObject;

import io.realm.DynamicRealm;

import java.util.UUID;

import io.realm.FieldAttribute;
import unnamed.UserProfile3;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;

public class RealmHouseMessage
	extends RealmObject
	implements UserProfile3 {
	public String houseId;
	public String content;
	public String senderId;

	public RealmFacemail realmFacemail;
	public RealmPublicUser sendingUser;

	public static RealmKeyDescription<RealmHouseMessage> keyDescription = new RealmKeyDescription<RealmHouseMessage>() {
		@Override
		public Class<RealmHouseMessage> modelClass() {
			return RealmHouseMessage.class;
		}

		@Override
		public String primaryKeyName() {
			return "id";
		}
	};

	public void setHouseId(String houseId) {
		this.houseId = houseId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public void setSendingUser(RealmPublicUser sendingUser) {
		this.sendingUser = sendingUser;
	}

	public void setRealmFacemail(RealmFacemail realmFacemail) {
		this.realmFacemail = realmFacemail;
	}

	@Override
	public String getContent() {
		return this.content;
	}

	@Override
	public String getSenderId() {
		return this.senderId;
	}

	@Override
	public String getHouseId() {
		return this.houseId;
	}

	@Override
	public RealmPublicUser getSendingUser() {
		return this.sendingUser;
	}

	@Override
	public RealmFacemail getRealmFacemail() {
		return this.realmFacemail;
	}

	/**
	 * Returns false without reading any stored column.
	 */
	@Override
	public boolean isHidden() {
		return false;
	}

	/**
	 * Returns null in every case; the class declares no Java field for the id column.
	 */
	@Override
	public String getId() {
		return null;
	}

	public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		if (oldVersion.equals(newVersion)) {
			return;
		}

		RealmSchema schema = realm.schema;
		RealmObjectSchema houseMessageSchema = schema.get(RealmHouseMessage.class.getSimpleName());

		// A database at version 10 runs all five blocks in order: houseId keyed, key dropped, id
		// generated and keyed, isHidden added, realmFacemail added.
		if (oldVersion < 14) {
			houseMessageSchema.addField("houseId", String.class, FieldAttribute.PRIMARY_KEY)
			                  .addField("content", String.class)
			                  .addField("senderId", String.class)
			                  .addObjectField("sendingUser", schema.get(
					                  RealmPublicUser.class.getSimpleName()));
		}

		// With the key on houseId dropped, many messages can share one house.
		if (oldVersion < 17) {
			houseMessageSchema.removePrimaryKey();
		}

		if (oldVersion < 30) {
			// The id column is filled with a random UUID in each existing row before addPrimaryKey
			// runs. Without that fill, every existing row would hold the same value, which a
			// primary key rejects.
			houseMessageSchema.addField("id", String.class).transform(new RealmObjectSchema.Function() {
						@Override
						public void apply(DynamicRealmObject builder) {
							builder.setString("id", UUID.randomUUID().toString());
						}
					}).addPrimaryKey("id");
		}

		if (oldVersion < 58) {
			houseMessageSchema.addField("isHidden", boolean.class);
		}

		if (oldVersion < 78) {
			houseMessageSchema.addObjectField("realmFacemail", schema.get(RealmFacemail.class.getSimpleName()));
		}
	}

	/**
	 * Attaches the object context only when Realm builds its proxy subclass.
	 */
	public RealmHouseMessage() {
		super();
		if ((Object)this instanceof RealmObjectProxy) {
			((RealmObjectProxy)(Object)this).realm$injectObjectContext();
		}
	}
}
