package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.LinkedAccountMigration;
import unnamed.LinkedAccountModel;
import kotlin.jvm.internal.Reflection;
import io.realm.internal.RealmObjectProxy;
import unnamed.ViewExtensions;

/**
 * Wraps a linked RealmEpicAccount, which may be null when no account is linked.
 */
public class RealmLinkedAccount
        extends RealmObject
        implements LinkedAccountModel {
    public RealmEpicAccount epicAccount;
    
    public RealmLinkedAccount() {
        super();
        ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        // Schema steps for this type come from LinkedAccountMigration, which is built on the realm
        // being migrated.
        ViewExtensions.migrate(realm, Reflection.getOrCreateKotlinClass(RealmLinkedAccount.class), oldVersion, newVersion,
                new LinkedAccountMigration(realm));
    }
    
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    public void setEpicAccount(RealmEpicAccount value) {
        this.epicAccount = value;
    }

    @Override
    public RealmEpicAccount getEpicAccount() {
        return this.epicAccount;
    }
    
}
