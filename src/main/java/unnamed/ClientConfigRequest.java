package unnamed;

import com.google.protobuf.Message;

import java.util.Map;

import party.stella.proto.api.ClientConfiguration;

/**
 * GET /client_configuration: the configuration of this client. It is sent with the account's token
 * when signed in (the server answers per account) and without one otherwise.
 */
public class ClientConfigRequest extends ProtoRequest<ClientConfiguration> {
    public ClientConfigRequest(boolean signedIn, boolean firstLoad, OverrideConfigRequest overrides) {
        super(HttpMethods.HttpMethod.GET, new ProtoRequest.FormattedMessage("/client_configuration", null), null, signedIn);
        // The first load of a run holds up the start, so it goes ahead of other queued requests.
        if (firstLoad) {
            priority = HttpMethods.Priority.HIGH;
        }
        if (overrides != null) {
            for (Map.Entry<String, String> entry : overrides.overrides.entrySet()) {
                addQueryParam(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return ClientConfiguration.newBuilder();
    }
}
