/*
 * GET request for /me/relationships that parses the reply into UsersResponse. It adds detail
 * includes for the given fields and can limit results to attempts. Pagination, when given, is sent
 * as a compact JSON header.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.util.JsonFormat;

import party.stella.proto.api.Pagination;
import party.stella.proto.api.UsersResponse;

public class RelationshipsRequest extends ProtoRequest<UsersResponse> {
    public RelationshipsRequest(String[] fields, boolean attemptsOnly, RetryPolicy retryPolicy, Pagination pagination) {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/me/relationships", new Object[0]), null, true, retryPolicy);
        addDetailIncludes(fields);
        if (attemptsOnly) {
            addQueryParam("theirStatus", "attempt");
        }
        if (pagination != null) {
            String str = null;
            try {
                // Proto field names and default-valued fields are kept, so zero or empty
                // pagination fields still appear; dropping whitespace keeps the header on one
                // line.
                str = JsonFormat.printer().omittingInsignificantWhitespace().preservingProtoFieldNames().includingDefaultValueFields().print(pagination);
            } catch (InvalidProtocolBufferException e) {
            }
            // If printing failed, the header is left out and the request goes without pagination.
            if (str != null) {
                addHeader("X-Paginate", str);
            }
        }
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return UsersResponse.newBuilder();
    }
}
