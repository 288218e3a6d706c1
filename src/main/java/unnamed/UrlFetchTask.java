/*
 * Task that asks the server for a URL for a NoteView and completes with the URL string from the
 * URLResponse. Network errors fail it with a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.URLResponse;

public class UrlFetchTask extends TaskBase<String, SyncError> {
    public final NoteView source;
    /**
     * Set by execute so cancel can abort the in-flight request.
     */
    public AsyncRequest<URLResponse> call;

    public UrlFetchTask(NoteView source) {
        super(null);
        this.source = source;
    }

    @Override
    public void cancel() {
        // The base cancel runs first, and then the request is aborted.
        super.cancel();
        final AsyncRequest<URLResponse> call = this.call;
        if (null != call) {
            call.cancel();
        }
    }

    @Override
    public void execute() {
        ProtoRequest request;
        // HouseActivity2 needs the extra house id, so it is checked before the generic note
        // request.
        if (this.source instanceof HouseActivity2) {
            final HouseActivity2 activity = (HouseActivity2) this.source;
            // Sends the source's id together with the activity's houseId.
            request = new ActivityUrlRequest(this.source.getId(), activity.houseId);
        }
        else {
            request = new NoteUrlRequest(this.source.getId());
        }

        this.call = this.executor.apiClient.execute(request, new AsyncRequest.Callback() {
            @Override
            public void onSuccess(final Object result) {
                final URLResponse response = (URLResponse) result;
                // Completes with the response's url field as it is.
                UrlFetchTask.this.succeed(response.getUrl());
            }

            @Override
            public void onError(final NetworkError error) {
                UrlFetchTask.this.fail(new SyncError(error));
            }
        });
    }
}
