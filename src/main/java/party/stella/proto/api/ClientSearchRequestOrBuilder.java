/*
 * Read access shared by ClientSearchRequest and its Builder, so callers can read either one the
 * same way.
 */
package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ClientSearchRequestOrBuilder
extends MessageOrBuilder {
    public String getQuery();

    public ByteString getQueryBytes();

    public int getSearchTypeValue();

    public ClientSearchType getSearchType();
}
