package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.Message;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Downloads the Trivia decks: the client configuration's triviaResourceUrl serves a JSON list of
 * decks (TriviaDeckModel's serialized names), which TriviaDeckSync stores in place of the stored
 * decks (HPTriviaDecks then lists them). DeckDownloadRepository.reject names it for that download.
 */
public final class TriviaDecksRequest extends BaseNetworkSyncTask<List<TriviaDeckModel>, Object> {

    public TriviaDecksRequest(String url) {
        super(new DeckList<TriviaDeckModel>(url, new TypeToken<List<TriviaDeckModel>>() { }.getType()));
    }

    @Override
    public RealmTransaction<Object> createTransaction(List<TriviaDeckModel> decks) {
        return new TriviaDeckSync(decks);
    }

    /**
     * GET of the full url; the JSON reply, a list of decks of the given type, is parsed with Gson, as
     * ListResponseRequest does. DownloadAppleDecksRequest downloads its decks with it too.
     */
    static final class DeckList<T> extends ProtoRequest<List<T>> {
        final String url;
        final Type type;

        DeckList(String url, Type type) {
            super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("", new Object[0]), null, false);
            this.url = url;
            this.type = type;
        }

        @Override
        public String getPath() {
            return url;
        }

        @Override
        public Message.Builder newResponseBuilder() {
            return null;
        }

        @Override
        public Object parseBody(int statusCode, String body) {
            try {
                return new Gson().fromJson(body, type);
            } catch (JsonSyntaxException e) {
                throw new RuntimeException(new NetworkError(statusCode, "GET " + url, e.getCause(), "Error in parsing response: " + body));
            }
        }
    }
}
