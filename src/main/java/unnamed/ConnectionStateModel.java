/*
 * Snapshot of a Realm connection state record, reduced to a ConnectionState3 value computed once
 * in the constructor from the session numbers and the websocket state code. The no-arg constructor
 * builds a default with id "0", both sessions 0 and state code 1, which computes to DISCONNECTED.
 * equals and hashCode cover all five fields, and the hash is cached in the inherited
 * hashCodeValue.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmConnectionState;

import java.util.Arrays;

public class ConnectionStateModel extends IdentifiedBase {
    public final int clientSession;
    public final ConnectionState3 connectionState;
    public final String sessionId;
    public final int websocketSession;
    public final int websocketSessionState;

    public ConnectionStateModel() {
        this.sessionId = "0";
        this.clientSession = 0;
        this.websocketSession = 0;
        this.websocketSessionState = 1;
        // Must come after the other assignments, because computeConnectionState reads those
        // fields.
        this.connectionState = computeConnectionState();
    }

    /**
     * CONNECTED needs both matching session numbers and state code 3. Code 3 with mismatched
     * sessions (client 2, websocket 1) falls to DISCONNECTED, and code 2 gives CONNECTING whatever
     * the sessions are.
     */
    public final ConnectionState3 computeConnectionState() {
        if (this.clientSession == this.websocketSession && this.websocketSessionState == 3) {
            return ConnectionState3.CONNECTED;
        }
        return this.websocketSessionState == 2 ? ConnectionState3.CONNECTING : ConnectionState3.DISCONNECTED;
    }

    public boolean isConnected() {
        return this.connectionState.connected();
    }

    @Override
    public String getId() {
        return this.sessionId;
    }

    @Override
    public int hashCode() {
        // The hash is computed on the first call and then reused; -1 counts as not yet computed.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{this.sessionId, Integer.valueOf(this.clientSession), Integer.valueOf(this.websocketSession), Integer.valueOf(this.websocketSessionState), this.connectionState});
        }
        return this.hashCodeValue;
    }

    public ConnectionStateModel(RealmConnectionState realmConnectionState) {
        // Values are read from the Realm object once, so later changes to that object don't show
        // here.
        this.sessionId = realmConnectionState.getId();
        this.clientSession = realmConnectionState.getClientSession();
        this.websocketSession = realmConnectionState.getWebsocketSession();
        this.websocketSessionState = realmConnectionState.getWebsocketConnectionState();
        this.connectionState = computeConnectionState();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilderWithString = GeneralUtils.newStringBuilderWithString("ConnectionStateModel{id='");
        GeneralUtils.appendWithChar(stringBuilderWithString, this.sessionId, '\'', ", clientSession=");
        stringBuilderWithString.append(this.clientSession);
        stringBuilderWithString.append(", websocketSession=");
        stringBuilderWithString.append(this.websocketSession);
        stringBuilderWithString.append(", websocketSessionState=");
        stringBuilderWithString.append(this.websocketSessionState);
        stringBuilderWithString.append(", connectionState=");
        stringBuilderWithString.append(this.connectionState);
        stringBuilderWithString.append('}');
        return stringBuilderWithString.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionStateModel)) {
            return false;
        }
        ConnectionStateModel connectionStateModel = (ConnectionStateModel) obj;
        // Comparing the cached hashes first rejects most unequal instances before the field
        // checks.
        if (hashCode() != connectionStateModel.hashCode() || this.clientSession != connectionStateModel.clientSession || this.websocketSession != connectionStateModel.websocketSession || this.websocketSessionState != connectionStateModel.websocketSessionState) {
            return false;
        }
        String thisSessionId = this.sessionId;
        // Null-safe id comparison: two null ids count as equal.
        if (thisSessionId == null ? connectionStateModel.sessionId == null : thisSessionId.equals(connectionStateModel.sessionId)) {
            // connectionState is compared with ==.
            return this.connectionState == connectionStateModel.connectionState;
        }
        return false;
    }

    public boolean isDisconnected() {
        return this.connectionState.disconnected();
    }
}
