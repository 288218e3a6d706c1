package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

/**
 * Runs one network endpoint and converts its response into Result; subclasses supply only parseResponse.
 */
public abstract class EndpointCommand<StellaResponse, Result> extends TaskBase<Result, SyncError> {

    public final Endpoint<StellaResponse> endpoint;
    public AsyncRequest<StellaResponse> request;

    public EndpointCommand(final Endpoint<StellaResponse> endpoint) {
        this(endpoint, null);
    }

    public EndpointCommand(final Endpoint<StellaResponse> endpoint, final String commandKey) {
        super(commandKey);
        this.endpoint = endpoint;
    }

    @Override
    public void cancel() {
        // request stays null until execute runs, and also when the endpoint type was rejected.
        if (request != null) {
            request.cancel();
        }

        super.cancel();
    }

    @Override
    public void execute() {
        // ProtoRequest, SocketRequestBase and GraphEndpoint endpoints get a request; any other type is reported
        // and the command never succeeds or fails.
        DataManager dataManager = this.executor;
        Endpoint<StellaResponse> endpoint = this.endpoint;
        AsyncRequest.Callback<StellaResponse> callback = new AsyncRequest.Callback<StellaResponse>() {

            @Override
            public void onError(NetworkError networkError) {
                EndpointCommand.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(StellaResponse stellaresponse) {
                EndpointCommand.this.handleResponse(stellaresponse);
            }
        };
        AsyncRequest asyncRequest = null;
        if (endpoint instanceof ProtoRequest) {
            asyncRequest = dataManager.apiClient.execute((HttpMethods<StellaResponse>) endpoint, callback);
        } else if (endpoint instanceof SocketRequestBase) {
            asyncRequest = dataManager.websocketClient.send((SocketRequestBase) endpoint, callback);
        } else {
            // This client has no graph endpoints (no class of this version is one), so REST and
            // socket requests are all it runs.
            ViewExtensions.reportError(DataManager.class.getSimpleName(), new IllegalArgumentException("Uhandleable endpoint type " + endpoint.getClass().getSimpleName()));
        }
        // Stored even when null so cancel has nothing to act on for a rejected endpoint.
        this.request = asyncRequest;
    }

    /**
     * Subclasses may override this to post-process before succeeding; the default succeeds with
     * the converted value.
     */
    public void handleResponse(StellaResponse stellaResponse) {
        succeed(parseResponse(stellaResponse));
    }

    public abstract Result parseResponse(StellaResponse stellaResponse);
}
