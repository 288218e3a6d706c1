/*
 * Read access to a private payload: client, user and token strings as text or UTF-8 bytes, a
 * connection role as a constant or raw number, and an optional wrapped account identifier with a
 * presence check.
 */
package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

public interface PrivatePayloadOrBuilder extends MessageOrBuilder {
    String getClientId();

    ByteString getClientIdBytes();

    StringValue getEpicAccountId();

    StringValueOrBuilder getEpicAccountIdOrBuilder();

    ConnectionRole getRole();

    int getRoleValue();

    String getUserId();

    ByteString getUserIdBytes();

    String getUserToken();

    ByteString getUserTokenBytes();

    boolean hasEpicAccountId();
}
