/*
 * GET request for a caller-given path whose JSON body Gson parses into a List, using the element
 * type from HeadsUpDeckListTypeToken. A parse failure becomes a RuntimeException wrapping a
 * NetworkError that carries the response code, the method and path, the parse error's cause and
 * the raw body.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.protobuf.Message;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.lang.reflect.Type;
import java.util.List;

public class ListRequest extends ProtoRequest {
    public final String path2;

    public ListRequest(String path2) {
        // The formatted path passed to the superclass is empty; getPath returns path2 instead.
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("", new Object[0]), null, false);
        this.path2 = path2;
    }

    @Override
    public String getPath() {
        return this.path2;
    }

    @Override
    public Object parseBody(int responseCode, String body) {
        Type type = new HeadsUpDeckListTypeToken(this).getType();

        try {
            return (List) new Gson().fromJson(body, type);
        } catch(JsonSyntaxException ex) {
            throw new RuntimeException(new NetworkError(responseCode, method.name() + " " + path2, ex.getCause(),
                    GeneralUtils.concatStrStr("Error in parsing response: ", body)));
        }
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }
}
