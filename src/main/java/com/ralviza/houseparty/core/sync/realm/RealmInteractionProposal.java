/*
 * Stores a proposal naming a group of users, when they were last together, and a numeric algorithm
 * code. migrateSchema creates all four columns, including the id primary key, at version 44. The
 * getters serve the RealmInteractionProposalInterface, and getId returns a constant.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import java.util.Date;

import io.realm.FieldAttribute;
import unnamed.RealmInteractionProposalInterface;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmSchema;

public class RealmInteractionProposal
	extends RealmObject
	implements NotPersisted, RealmInteractionProposalInterface {
	
	/**
	 * A list of links to RealmPublicUser rows.
	 */
	public RealmList<RealmPublicUser> users;
	public Date lastTogetherAt;
	/**
	 * Stored as a plain int; nothing here maps it to named values.
	 */
	public int algorithm;
	
	public static RealmKeyDescription<RealmInteractionProposal> keyDescription = new RealmKeyDescription<RealmInteractionProposal>() {
		@Override
		public Class<RealmInteractionProposal> modelClass() {
			return RealmInteractionProposal.class;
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
		RealmObjectSchema proposalSchema = schema.get(RealmInteractionProposal.class.getSimpleName());
		
		// Databases at version 44 or later skip this block, so the table changes only once.
		if (oldVersion < 44) {
			proposalSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
			                .addListField("users", schema.get(
					                RealmPublicUser.class.getSimpleName()))
			                .addField("lastTogetherAt", Date.class)
			                .addField("algorithm", int.class);
		}
	}
	
	public RealmInteractionProposal() {
		super();
		// Attaches the object context only when Realm builds its proxy subclass.
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy)(Object)this).realm$injectObjectContext();
	}
	
	public void setUsers(RealmList<RealmPublicUser> users) {
		this.users = users;
	}
	
	public void setLastTogetherAt(Date lastTogetherAt) {
		this.lastTogetherAt = lastTogetherAt;
	}
	
	public void setAlgorithm(int algorithm) {
		this.algorithm = algorithm;
	}
	
	@Override
	public RealmList<RealmPublicUser> getUsers() {
		return this.users;
	}
	
	@Override
	public Date getLastTogetherAt() {
		return this.lastTogetherAt;
	}
	
	@Override
	public int getAlgorithm() {
		return this.algorithm;
	}
	
	/**
	 * Returns null in every case; the class declares no Java field for the id column.
	 */
	@Override
	public String getId() {
		return null;
	}
}
