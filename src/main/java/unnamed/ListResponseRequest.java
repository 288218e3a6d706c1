/*
 * GET request to a URL supplied by the caller. Its JSON body is decoded with Gson into a List
 * instead of a protobuf message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.protobuf.Message;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.lang.reflect.Type;
import java.util.List;

public final class ListResponseRequest extends ProtoRequest {
    public final String url;

    public ListResponseRequest(String url) {
        // The formatted path is empty because getPath returns url directly.
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("", new Object[0]), null, false);
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public String getPath() {
        return this.url;
    }

    @Override
    public Message.Builder newResponseBuilder() {
        // No protobuf builder is supplied; parseBody decodes the response itself.
        return null;
    }

    @Override
    public Object parseBody(int statusCode, String response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            Type type = new ListResponseType().getType();
            try {
                return (List) new Gson().fromJson(response, type);
            } catch (JsonSyntaxException e) {
                // Malformed JSON becomes a NetworkError that carries the status, the method and
                // URL, and the raw body in its message.
                throw new NetworkError(statusCode, this.method.name() + " " + this.url, e.getCause(), GeneralUtils.concatStrStr("Error in parsing response: ", response));
            }
        } catch (Throwable thrown) {
            // Anything thrown here, checked or not, including the NetworkError above, is rethrown
            // unchanged through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
