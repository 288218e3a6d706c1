/*
 * Realm model for one language's set of Quick Draw prompts, keyed by "id". New instances start
 * with an empty id, language "en" and an empty prompt list, so getPrompts returns a list rather
 * than null until setPrompts replaces it. migrateSchema adds the model's fields when upgrading
 * from a schema version below 130. It does nothing when both versions are equal, when oldVersion
 * is null, or when the model's schema is absent.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObjectSchema;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.LocalizedPromptModel;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmQuickDrawLocalizedPrompt extends RealmObject implements LocalizedPromptModel {

	public static final Companion Companion = new Companion(null);
	public String id;
	public String languageCode;
	public String name;
	public RealmList<RealmQuickDrawPrompt> prompts;
	/**
	 * Names "id" as the primary key, matching the field that migrateSchema creates with
	 * FieldAttribute.PRIMARY_KEY.
	 */
	public static final RealmKeyDescription<RealmQuickDrawLocalizedPrompt> PRIMARY_KEY_DESCRIPTION = new RealmKeyDescription<RealmQuickDrawLocalizedPrompt>() {
		@Override
		public Class<RealmQuickDrawLocalizedPrompt> modelClass() {
			return RealmQuickDrawLocalizedPrompt.class;
		}

		@Override
		public String primaryKeyName() {
			return "id";
		}
	};

	public RealmQuickDrawLocalizedPrompt() {
		if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).injectObjectContext();

		this.setId("");
		this.setLanguageCode("en");
		this.setPrompts(new RealmList());
	}

	public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
		if (Objects.equals(oldVersion, newVersion)) {
			return;
		}
		RealmObjectSchema objectSchema = realm.schema.get(RealmQuickDrawLocalizedPrompt.class.getSimpleName());
		if (objectSchema != null) {
			// An oldVersion of 129 adds the fields. 130 or higher adds nothing, because they
			// already exist.
			if (oldVersion != null && oldVersion < 130) {
				objectSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
				objectSchema.addField("languageCode", String.class);
				objectSchema.addField("name", String.class);
				RealmObjectSchema promptSchema = realm.schema.get(RealmQuickDrawPrompt.class.getSimpleName());
				// The prompts list is added only if the RealmQuickDrawPrompt schema exists,
				// because the list field needs its element schema.
				if (promptSchema != null) {
					objectSchema.addRealmListField("prompts", promptSchema);
				}
			}
		}
	}

	@Override
	public RealmList getPrompts() {
		return this.prompts;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrompts(RealmList<RealmQuickDrawPrompt> prompts) {
		this.prompts = prompts;
	}

	@Override
	public String getId() {
		return this.id;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getLanguageCode() {
		return this.languageCode;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
