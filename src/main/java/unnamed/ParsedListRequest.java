/*
 * GET request whose body is parsed as JSON with Gson instead of protobuf, so newResponseBuilder
 * returns null. parseBody turns the response text into a list typed by LiveEventListType. A
 * malformed body is rethrown as a NetworkError carrying the status, method, URL and raw text. The
 * path is the URL given to the constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.protobuf.Message;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.lang.reflect.Type;
import java.util.List;

public final class ParsedListRequest extends ProtoRequest {
    public final String url;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }

    @Override
    public Object parseBody(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "response");
        List parse;

        // Gson needs the full generic list type, which LiveEventListType supplies.
        Type requestType = new LiveEventListType().getType();

        try {
            parse = new Gson().fromJson(str, requestType);
        } catch (JsonSyntaxException e) {
            // Only e.getCause() is passed, so the cause is null whenever Gson raised the exception
            // without one.
            throw sneakyThrow(new NetworkError(i, method.name() + " " + this.url, e.getCause(), GeneralUtils.concatStrStr("Error in parsing response: ", str)));
        }
        return parse;
    }

    @Override
    public String getPath() {
        return url;
    }

    public ParsedListRequest(String urlPath) {
        // The formatted path is empty because getPath is overridden to return the stored url.
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("", new Object[0]), null, false);
        Intrinsics.checkNotNullParameter(urlPath, "url");
        this.url = urlPath;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the NetworkError is thrown unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
