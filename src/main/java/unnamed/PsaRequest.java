package unnamed;

import com.google.gson.Gson;
import com.google.protobuf.Message;
import com.ralviza.houseparty.core.sync.viewmodels.psa.RemotePSAModel;

/**
 * GET /psa: the public service announcement that is running, as JSON ({"id", "message": [{"lang", "title",
 * "subtitle", "id"}]}), read with Gson into a RemotePSAModel. The path is this build's choice: the app names no
 * address for its PSA.
 */
public final class PsaRequest extends ProtoRequest<RemotePSAModel> {
    public PsaRequest() {
        super(HttpMethods.HttpMethod.GET, new FormattedMessage("/psa", null), null, true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        // The answer is JSON, parsed by parseBody.
        return null;
    }

    @Override
    public Object parseBody(int responseCode, String body) {
        // A body that is no such JSON throws JsonSyntaxException, which parseResponse reports as a NetworkError.
        return new Gson().fromJson(body, RemotePSAModel.class);
    }
}
