/*
 * Holds a keyed list of accepted legal agreements. The constructor gives each new instance an
 * empty id and an empty list. Schema changes are delegated to RealmMigrationHelper with a
 * RealmSchemaHolder built on the realm being migrated.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LegalAgreementSource;
import kotlin.jvm.internal.Reflection;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import unnamed.RealmSchemaHolder;
import unnamed.RealmMigrationHelper;

public class RealmLegalAgreements
        extends RealmObject
        implements LegalAgreementSource {
    
    public String id;
    public RealmList<RealmLegalAgreement> agreements;
    
    public static final Companion Companion = new Companion(null);

    public static RealmKeyDescription<RealmLegalAgreements> PRIMARY_KEY = new RealmKeyDescription<RealmLegalAgreements>() {
        @Override
        public Class<RealmLegalAgreements> modelClass() {
            return RealmLegalAgreements.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };
    
    public RealmLegalAgreements() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // New instances start with an empty-string id and an empty list, so getId and
        // getLegalAgreements return non-null values before anything is set.
        setId("");
        setAgreements(new RealmList<RealmLegalAgreement>());
    }
    
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        // This class defines no version steps of its own; they are supplied through the helper.
        RealmMigrationHelper.migrateSchema(realm, Reflection.getOrCreateKotlinClass(RealmLegalAgreements.class), oldVersion, newVersion,
                new RealmSchemaHolder(realm));
    }
    
    public void setId(String value) {
        this.id = value;
    }
    
    public void setAgreements(RealmList<RealmLegalAgreement> list) {
        this.agreements = list;
    }

    @Override
    public String getId() {
        return this.id;
    }
    

    /**
     * Returns the agreements list field.
     */
    @Override
    public RealmList<RealmLegalAgreement> getLegalAgreements() {
        return this.agreements;
    }
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
