/*
 * POSTs the given protobuf metrics message to /client_metrics; the result type is the raw OkHttp
 * Response and no response builder is supplied.
 */
package unnamed;

import com.google.protobuf.Message;

public class ClientMetricsRequest extends ProtoRequest<okhttp3.Response> {

    public ClientMetricsRequest(Message metrics) {
        super(HttpMethods.HttpMethod.POST, new ProtoRequest.FormattedMessage("/client_metrics", new Object[0]), metrics, true);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return null;
    }

}
