package com.ralviza.houseparty.core.sync.realm;

import java.util.Date;

import unnamed.ConfigApi;
import unnamed.FieldAttribute;
import unnamed.MigrationRealm;
import unnamed.RealmInteractionProposalInterface;
import unnamed.RealmList;
import unnamed.RealmObjectProxy;
import unnamed.RealmObjectUtils;
import unnamed.RealmSchema;

/**
 * Proposal to bring a group of users together. The NotPersisted marker sets it apart from the
 * stored models.
 */
public class RealmInteractionProposal
	extends RealmObjectUtils
	implements NotPersisted, RealmInteractionProposalInterface {
	
	public RealmList<RealmPublicUser> users;
	public Date lastTogetherAt;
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
	
	/**
	 * Only stores older than version 44 get the table built. Newer stores skip it.
	 */
	public static void migrateSchema(MigrationRealm realm, Long oldVersion, Long newVersion) {
		if (oldVersion.equals(newVersion)) {
			return;
		}
		
		RealmSchema schema = realm.schema;
		ConfigApi proposalSchema = schema.get(RealmInteractionProposal.class.getSimpleName());
		
		if (oldVersion < 44) {
			// Declares "id" as the primary key even though this class has no id field.
			proposalSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
			                .addListField("users", schema.get(
					                RealmPublicUser.class.getSimpleName()))
			                .addField("lastTogetherAt", Date.class)
			                .addField("algorithm", int.class);
		}
	}
	
	public RealmInteractionProposal() {
		super();
		((RealmObjectProxy)(Object)this).realm$injectObjectContext();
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
	
	@Override
	public String getId() {
		return null;
	}
}
