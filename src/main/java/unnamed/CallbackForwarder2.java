/*
 * Adapts ResponseCallback2 to MeasurementService2: each onResponse call passes its URL, status
 * code, error, body and headers unchanged to the delegate's handleResponse.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CallbackForwarder2 implements ResponseCallback2 {
    public final MeasurementService2 delegate;

    public CallbackForwarder2(MeasurementService2 methodSrc) {
        this.delegate = methodSrc;
    }

    @Override
    public final void onResponse(String url, int responseCode, Throwable throwable, byte[] bodyBytes, Map<String, List<String>> responseHeaders) {
        this.delegate.handleResponse(url, responseCode, throwable, bodyBytes, responseHeaders);
    }
}
