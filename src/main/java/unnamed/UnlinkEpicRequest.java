/*
 * Request that POSTs to a fixed unlink path with no format arguments, and parses the response into
 * a User message through the builder from newResponseBuilder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Message;

import party.stella.proto.api.User;

public final class UnlinkEpicRequest extends ProtoRequest<User> {
    @Override
    public Message.Builder newResponseBuilder() {
        // A fresh builder is returned on each call, so every response is parsed into its own User.
        User.Builder builder = User.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "User.newBuilder()");
        return builder;
    }

    public UnlinkEpicRequest() {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/epic/unlink", new Object[0]), null, true);
    }
}
