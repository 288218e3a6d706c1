/*
 * Realm model for a suggestion that links one RealmPublicUser, returned by getPublicUser. getId
 * returns null and migrateSchema changes nothing. keyDescription still names "id" as the primary
 * key column.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;
import unnamed.SuggestionModel;

public class RealmSuggestion extends RealmObject implements SuggestionModel {
    public RealmPublicUser publicUser;

    public RealmSuggestion() {}

    public static void migrateSchema(final DynamicRealm realm, final Long oldVersion, final Long newVersion) {
    }

    //region Setters
    public void setPublicUser(RealmPublicUser publicUser) {
        this.publicUser = publicUser;
    }
    //endregion

    //region SuggestionModel
    @Override public String getId() {
        // No id is kept on this object, so null is returned.
        return null;
    }

    @Override public RealmPublicUser getPublicUser() {
        return publicUser;
    }
    //endregion

    public static RealmKeyDescription<RealmSuggestion> keyDescription;

    static {
        // Built once at class load and pairs this class with the "id" key column.
        keyDescription = new RealmKeyDescription<RealmSuggestion>() {
            @Override
            public Class<RealmSuggestion> modelClass() {
                return RealmSuggestion.class;
            }

            @Override
            public String primaryKeyName() {
                return "id";
            }
        };
    }
}
