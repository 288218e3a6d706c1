/*
 * Stores a link to one RealmEpicAccount row. Schema changes are delegated to RealmMigrationHelper,
 * and the getter serves the LinkedAccount interface.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SchemaInitializer;
import unnamed.LinkedAccount;
import kotlin.jvm.internal.Reflection;
import io.realm.internal.RealmObjectProxy;
import unnamed.RealmMigrationHelper;

public class RealmLinkedAccount
        extends RealmObject
        implements LinkedAccount {
    /**
     * Link to a RealmEpicAccount row; it stays null until set.
     */
    public RealmEpicAccount epicAccount;
    
    public RealmLinkedAccount() {
        super();
        // Attaches the object context only when Realm builds its proxy subclass.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    
    public static final void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        // Schema steps for this type come from SchemaInitializer, which is built on the realm
        // being migrated.
        RealmMigrationHelper.migrateSchema(realm, Reflection.getOrCreateKotlinClass(RealmLinkedAccount.class), oldVersion, newVersion,
                new SchemaInitializer(realm));
    }
    
    /**
     * An empty holder with no members of its own.
     */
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
