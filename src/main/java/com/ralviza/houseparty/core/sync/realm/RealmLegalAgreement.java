/*
 * Stores one accepted legal agreement: an id, a numeric agreement type, a version and an
 * acceptance date. Schema changes are delegated to RealmMigrationHelper. The TimestampedItem
 * methods return these fields under other names, and the plain getters route through them.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ExpiringLambda;
import kotlin.jvm.internal.Reflection;
import io.realm.internal.RealmObjectProxy;
import unnamed.TimestampedItem;
import unnamed.RealmMigrationHelper;

/**
 * Acceptance record for one version of one type of legal agreement.
 */
public class RealmLegalAgreement
        extends RealmObject
        implements TimestampedItem {
    
    public String id;
    public int agreementType;
    public int version;
    public Date acceptedAt;
    
    /**
     * An empty holder with no members of its own.
     */
    public static final Companion Companion = new Companion(null);

    public static RealmKeyDescription<RealmLegalAgreement> PRIMARY_KEY = new
                                                                            RealmKeyDescription<RealmLegalAgreement>
                                                                                    () {
        @Override
        public Class<RealmLegalAgreement> modelClass() {
            return RealmLegalAgreement.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };
    
    public RealmLegalAgreement() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // Starts every new instance with an empty-string id instead of null.
        setId("");
    }
    
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        // Passes the class's Kotlin class and ExpiringLambda.INSTANCE to the helper; this class
        // defines no version steps itself.
        RealmMigrationHelper.migrateSchema(realm, Reflection.getOrCreateKotlinClass(RealmLegalAgreement.class), oldVersion, newVersion,
                ExpiringLambda.INSTANCE);
    }
    
    @Override
    public Date getTimestamp() {
        return this.acceptedAt;
    }
    
    public void setAcceptedAt(Date date) {
        this.acceptedAt = date;
    }
    
    /**
     * Returns acceptedAt through getTimestamp.
     */
    public Date getAcceptedAt() {
        return getTimestamp();
    }

    @Override
    public int getCount() {
        return this.version;
    }

    public int getVersion() {
        // Returns version through getCount.
        return getCount();
    }

    public void setVersion(int value) {
        this.version = value;
    }
    
    public void setId(String value) {
        this.id = value;
    }
    
    public void setAgreementType(int value) {
        this.agreementType = value;
    }
    
    @Override
    public String getName() {
        return this.id;
    }
    
    @Override
    public int getPriority() {
        return this.agreementType;
    }

    public int getAgreementType() {
        // Returns agreementType through getPriority.
        return getPriority();
    }
    

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
