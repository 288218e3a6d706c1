/*
 * GET request whose response body is JSON, not protobuf. getPath returns the caller's url, and
 * parseBody turns a JSON object of string keys to lists into FunFactModel objects. Parse or
 * conversion failures become a NetworkError that carries the status, the method and url, and the
 * raw body.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.protobuf.Message;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.viewmodels.fun_facts.FunFactModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FunFactsRequest extends ProtoRequest {
    public final String url;

    public FunFactsRequest(String url) {
        super(HttpMethods.HttpMethod.GET, new FormattedMessage("", new Object[0]), null, false);
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public Object parseBody(int statusCode, String body) {
        try {
            // A null body fails here, outside the inner try, so it escapes unwrapped and not as a
            // NetworkError.
            Intrinsics.checkNotNullParameter(body, "response");
            Type type = new StringListMapTypeToken().getType();

            try {
                Object parsed = (new Gson()).fromJson(body, type);
                // Gson returns null for empty input; this check then throws, and the catch below
                // wraps the exception.
                Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(response, listType)");
                Iterable<Map.Entry> entries = ((Map) parsed).entrySet();
                ArrayList facts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(entries, 10));

                // Each key is both the first and the third FunFactModel argument, so {"en": ["a",
                // "b"]} yields one model ("en", ["a", "b"], "en").
                for (Map.Entry entry : entries) {
                    String languageCode = (String) entry.getKey();
                    List factList = (List) entry.getValue();
                    facts.add(new FunFactModel(languageCode, factList, languageCode));
                }

                return facts;
            } catch (Exception error) {
                String description = this.method.name();
                description = description + " " + this.url;
                // Only the exception's cause is kept, and it may be null; the body text goes into
                // the message instead.
                Throwable cause = error.getCause();
                StringBuilder message = new StringBuilder();
                message.append("Error in parsing response: ");
                message.append(body);
                throw new NetworkError(statusCode, description, cause, message.toString());
            }
        } catch (Throwable thrown) {
            // Rethrows NetworkError or any other throwable unchanged, with no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getPath() {
        return this.url;
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
