package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the live events: the client configuration's liveEventUrl serves a JSON list of events
 * (LiveEvent's field names), which LiveEventSyncTransaction stores in place of the stored ones
 * (HPLiveEvents then lists those not ended). Answers Unit once the events are written.
 */
public final class LiveEventsRequest extends TaskBase<Unit, SyncError> {
    public final String url;
    public Call call;

    public LiveEventsRequest(String url) {
        this.url = url;
    }

    @Override
    public void execute() {
        call = executor.apiClient.httpClient.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                MAIN_HANDLER.post(() -> fail(new SyncError(e)));
            }

            @Override
            public void onResponse(Call c, Response response) {
                List<LiveEvent> events;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    events = new Gson().fromJson(response.body().string(), new TypeToken<List<LiveEvent>>() {
                    }.getType());
                } catch (IOException | JsonParseException e) {
                    onFailure(c, e instanceof IOException ? (IOException) e : new IOException(e));
                    return;
                } finally {
                    response.close();
                }
                executor.dataStore.enqueueTransaction(new LiveEventSyncTransaction(events), DateResultConverter.INSTANCE, new DataStore.Callback<Object>() {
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
        super.cancel();
        if (call != null) {
            call.cancel();
        }
    }
}
