/*
 * Realm-stored model holding one integer connection state, read through
 * VideoConnectionStateInterface and written with setState.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.DynamicRealm;

import unnamed.VideoConnectionStateInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmVideoConnectionState extends RealmObject implements NotPersisted, VideoConnectionStateInterface {

    /**
     * Has no schema steps, so any old and new version leave this class's schema as it is.
     */
    public static void migrateSchema(DynamicRealm realm,
                                     Long oldVersion,
                                     Long newVersion) {
    }

    public int state;

    public RealmVideoConnectionState() {
        // Only a Realm proxy subclass passes this check; a plain new instance skips it.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int getState() {
        return this.state;
    }

}
