package unnamed;

import com.ralviza.houseparty.core.sync.network.NetworkError;

/**
 * A request to the API as ApiClient and ApiRequestCall send it: method, path, retry policy and
 * the parsing of the answer. ApiRequest is the implementation.
 */
public interface HttpMethods<R> extends Endpoint<R> {

    enum HttpMethod {
        DELETE,
        GET,
        POST,
        PUT
    }

    enum Priority {
        LOW,
        NORMAL,
        HIGH
    }

    HttpMethod getMethod();

    String getPath();

    String getLogPath();

    RetryPolicy getRetryPolicy();

    boolean requiresAuth();

    R parseResponse(int statusCode, byte[] body) throws NetworkError;

    Object parseBody(int statusCode, String body) throws NetworkError;
}
