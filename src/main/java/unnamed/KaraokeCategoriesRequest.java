/*
 * GET request for /karaoke/categories that sends an empty Ack message as its body and passes true
 * to ApiRequest. Responses are parsed into a KaraokeCategoriesResult through the builder from
 * newResponseBuilder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.Message;

import party.stella.proto.api.Common;
import party.stella.proto.api.Karaoke;

public final class KaraokeCategoriesRequest extends ApiRequest<Karaoke.KaraokeCategoriesResult> {
    public KaraokeCategoriesRequest() {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/karaoke/categories", new Object[0]), Common.Ack.newBuilder().build(), true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        Karaoke.KaraokeCategoriesResult.Builder builder = Karaoke.KaraokeCategoriesResult.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "Karaoke.KaraokeCategoriesResult.newBuilder()");
        return builder;
    }
}
