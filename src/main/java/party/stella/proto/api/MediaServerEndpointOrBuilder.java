/*
 * Read-only field access shared by MediaServerEndpoint and its Builder, so callers can use either.
 */
package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface MediaServerEndpointOrBuilder extends MessageOrBuilder {

    String getProcessId();

    ByteString getProcessIdBytes();

    String getHost();

    ByteString getHostBytes();

    int getPort();
}
