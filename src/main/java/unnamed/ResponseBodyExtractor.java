package unnamed;

import kotlin.jvm.functions.Function2;

import com.instabug.library.network.RequestResponse;

public class ResponseBodyExtractor implements Function2<RequestResponse, String> {
    @Override
    public String apply(final RequestResponse response) throws Exception {
        // With a null response or body, an empty JSON object comes back instead of null.
        String responseBody = "{}";
        if (response != null && response.getResponseBody() != null) {
            responseBody = (String) response.getResponseBody();
        }
        return responseBody;
    }
}
