/*
 * Fetches a protobuf deck list from a url with OkHttp and stores it through the data store.
 * execute keeps the enqueued call in call; the OkHttp callbacks turn network errors, non-success
 * HTTP statuses and parse errors into a SyncError posted to MAIN_HANDLER. A parsed list is handed
 * to a transaction whose callback finishes the task with succeed or fail. cancel may run at any
 * time and also stops the call in flight.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.io.IOException;

import kotlin.Unit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import party.stella.proto.content.Content;

/**
 * Downloads the Pick Me decks: the client configuration's pickMeResourceUrl serves a
 * Content.PickMeDeckList, which PickMeDeckSyncTransaction stores in place of the stored decks
 * (HPPickMeDecks then lists them). DeckDownloadRepository.updateTitle runs it when no deck is
 * stored or the url changed; answers Unit once the decks are written.
 */
public final class UpdateTitleRequest extends TaskBase<Unit, SyncError> {
    public final String url;
    /**
     * Set only by execute and null until then, which is why cancel checks it before cancelling.
     */
    public Call call;

    public UpdateTitleRequest(String url) {
        this.url = url;
    }

    @Override
    public void execute() {
        // Request.Builder defaults to GET, and the request goes through the shared client on
        // executor.
        call = executor.apiClient.httpClient.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // OkHttp runs this on one of its own threads, so fail is posted to MAIN_HANDLER
                // rather than called here.
                MAIN_HANDLER.post(() -> fail(new SyncError(e)));
            }

            @Override
            public void onResponse(Call c, Response response) {
                Content.PickMeDeckList decks;
                try {
                    if (!response.isSuccessful()) {
                        // A status outside 2xx, for example 404, becomes an IOException so that it
                        // takes the same failure path as a network error.
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    decks = Content.PickMeDeckList.parseFrom(response.body().bytes());
                } catch (IOException e) {
                    // Reusing onFailure routes parse and status errors through MAIN_HANDLER too;
                    // return skips the store step because decks was never set.
                    onFailure(c, e);
                    return;
                } finally {
                    // Closes the response on success, on a bad status and on a parse error alike;
                    // the body has already been read into bytes by then.
                    response.close();
                }
                executor.dataStore.enqueueTransaction(new PickMeDeckSyncTransaction(decks), DateResultConverter.INSTANCE, new DataStore.Callback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        succeed(Unit.INSTANCE);
                    }

                    @Override
                    public void onError(Exception e) {
                        fail(new SyncError(e));
                    }
                });
            }
        });
    }

    @Override
    public synchronized void cancel() {
        // OkHttp reports a cancelled call to onFailure, so fail can still be posted after this.
        super.cancel();
        if (call != null) {
            call.cancel();
        }
    }
}
