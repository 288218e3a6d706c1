/*
 * Plain holder for a subscriber's user id, public payload and connection role.
 * StreamingSDK.addRemoteView fills it through the setters and passes it to onSubscriberAdded. Each
 * getter returns null until its setter is called.
 */
package com.ralviza.sdk;

public class SubscriberMetadata {
    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;
    private String publicPayload;
    private ConnectionRole connectionRole;

    public String getUserId() {
        return user_id;
    }

    public ConnectionRole getConnectionRole() {
        return connectionRole;
    }

    public String getPublicPayload() {
        return publicPayload;
    }

    public void setConnectionRole(ConnectionRole connectionRole) {
        this.connectionRole = connectionRole;
    }

    public void setPublicPayload(String public_payload) {
        this.publicPayload = public_payload;
    }
}
