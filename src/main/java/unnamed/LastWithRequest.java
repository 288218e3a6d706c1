/*
 * Builds a GET to /last_with/{id}, with no request body, whose reply is parsed as a UsersResponse.
 */
package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.UsersResponse;

public class LastWithRequest extends ProtoRequest<UsersResponse> {

    public LastWithRequest(String string) {
        super(HttpMethods.HttpMethod.GET,
                new ProtoRequest.FormattedMessage("/last_with/%s", new Object[]{string}),
                null, true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return UsersResponse.newBuilder();
    }
}
