/*
 * Realm model that holds a list of PSA message records under the primary key "id". Unless setId
 * changes it, every new instance carries the fixed key "psa", so copies that keep the default key
 * refer to one row. migrateSchema adds the id and messages fields when upgrading from a version
 * below 118. It skips work when the versions are equal, when oldVersion is null, or when the
 * model's schema is absent.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.RemotePSAModel;

public class RealmRemotePSAModel extends RealmObject implements RemotePSAModel {
	public String id;
	public RealmList<RealmPSAMessageModel> messages;
	public static final Companion Companion = new Companion(null);
	public static final RealmKeyDescription<RealmRemotePSAModel> PRIMARY_KEY_DESCRIPTION = new RealmKeyDescription<RealmRemotePSAModel>() {
		@Override
		public Class<RealmRemotePSAModel> modelClass() {
			return RealmRemotePSAModel.class;
		}

		@Override
		public String primaryKeyName() {
			return "id";
		}
	};

	public RealmRemotePSAModel() {
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();

		// The fixed id gives default-constructed instances the same primary key, and the empty
		// list means getMessages starts as an empty collection instead of null.
		this.setId("psa");
		this.setMessages(new RealmList());
	}

	public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		if (Objects.equals(oldVersion, newVersion)) {
			return;
		}

		final RealmObjectSchema objectSchema = realm.schema.get(RealmRemotePSAModel.class.getSimpleName());
		if (objectSchema == null) {
			return;
		}

		if (oldVersion != null) {
			// An oldVersion of 117 adds both fields. 118 or higher adds nothing.
			if (oldVersion < 118) {
				objectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);

				final RealmObjectSchema messageSchema = realm.schema.get(RealmPSAMessageModel.class.getSimpleName());
				// messages is added only when the RealmPSAMessageModel schema exists, because a
				// list field needs its element schema.
				if (messageSchema != null) {
					objectSchema.addRealmListField("messages", messageSchema);
				}
			}
		}
	}

	@Override
	public RealmList getMessages() {
		return this.messages;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMessages(RealmList messages) {
		this.messages = messages;
	}

	@Override
	public String getId() {
		return this.id;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
