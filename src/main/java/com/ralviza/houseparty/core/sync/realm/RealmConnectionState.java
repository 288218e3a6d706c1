/*
 * Keeps counters for the client session and the websocket session, plus the websocket connection
 * state, as a Realm model keyed by id through its key description. New instances start with both
 * sessions at 0 and the connection state at 1, set after the proxy context is injected.
 * migrateSchema rebuilds the stored layout only for stores older than version 46. In that rebuild
 * an id column is added and promoted to the key, three int columns are added and an older
 * connectionState column is removed.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import io.realm.DynamicRealm;
import unnamed.RealmConnectionStateProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import unnamed.RequestIdInterceptor;

public class RealmConnectionState extends RealmObject implements RealmConnectionStateProxyInterface, NeverCleanUp {

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Constructor and Realm Migration
    ---------------------------------------------------------------------------------------------------------------------
    */
    public RealmConnectionState() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // Defaults go through the setters only after the context injection above, giving both
        // sessions 0 and the connection state 1 on every new instance.
        setClientSession(0);
        setWebsocketSession(0);
        setWebsocketConnectionState(1);
    }
    
    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        // Returns without touching the schema when the stored and target versions are equal.
        if (oldVersion.equals(newVersion)) {
            return;
        }

        final String name = RealmConnectionState.class.getSimpleName();
        RealmObjectSchema schema = realm.getSchema().get(name);

        // For a store at, say, version 45, everything runs on one schema object in this order: add
        // id, transform, make id the key, add clientSession, websocketSession and
        // websocketConnectionState, then drop connectionState. A store at 46 or later skips the
        // whole chain.
        if (oldVersion < 46) {
            // Existing rows get an id before it becomes the primary key
            schema.addField("id", String.class).transform(RequestIdInterceptor.INSTANCE).addPrimaryKey("id")
                    .addField("clientSession", int.class)
                    .addField("websocketSession", int.class)
                    .addField("websocketConnectionState", int.class)
                    .removeField("connectionState");
        }
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Fields
    ---------------------------------------------------------------------------------------------------------------------
    */
    public int clientSession;
    public int websocketSession;
    public int websocketConnectionState;

    /*
    ---------------------------------------------------------------------------------------------------------------------
    KeyDescription
    ---------------------------------------------------------------------------------------------------------------------
    */
    public static final RealmKeyDescription<RealmConnectionState> KEY_DESCRIPTION = new RealmKeyDescription<RealmConnectionState>() {
        @Override
        public Class<RealmConnectionState> modelClass() {
            return RealmConnectionState.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    /*
     ---------------------------------------------------------------------------------------------------------------------
     RealmObject Accessors
     ---------------------------------------------------------------------------------------------------------------------
     */
    public void setClientSession(int clientSession) {
        this.clientSession = clientSession;
    }

    public void setWebsocketConnectionState(int websocketConnectionState) {
        this.websocketConnectionState = websocketConnectionState;
    }

    public void setWebsocketSession(int websocketSession) {
        this.websocketSession = websocketSession;
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmConnectionStateProxyInterface
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public int getClientSession() {
        return clientSession;
    }

    @Override
    public int getWebsocketSession() {
        return websocketSession;
    }

    @Override
    public int getWebsocketConnectionState() {
        return websocketConnectionState;
    }

    @Override
    public String getId() {
        return null;
    }
}
