/*
 * Holds one API call's method, path, protobuf body, caching flag, retry policy, headers and query
 * parameters, builds the full URL from the current environment, and turns a raw HTTP response into
 * a result or a NetworkError. When a subclass supplies newResponseBuilder, a 200 body is parsed as
 * binary protobuf. Without one, a non-empty 200 body is passed as text to
 * NetworkRequests.fetchResponse. headers is assigned the map from the current environment's
 * getHeaders() at construction, and addHeader and addQueryParam add entries later. getPath reads
 * the environment's API URL on every call, so the base URL is not fixed at construction.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;
import com.google.protobuf.util.JsonFormat;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import party.stella.proto.api.Common;

/**
 * Base implementation of {@link HttpMethods} for API requests whose bodies
 * and responses are Protocol Buffers.
 */
public abstract class ApiRequest<R> implements HttpMethods<R> {
    public final HttpMethods.HttpMethod method;
    /**
     * When non-empty, replaces getPath() in getLogPath. The FormattedMessage constructors set it
     * to the format pattern, with each '%' and the character after it turned into '_'.
     */
    public final String overridePath;
    public final String path;
    public final Message body;
    public final boolean cacheable;
    public final RetryPolicy retryPolicy;
    /**
     * Takes part in equals and hashCode, and is listed by toString only when it differs from
     * NORMAL.
     */
    public HttpMethods.Priority priority = HttpMethods.Priority.NORMAL;
    public Map<String, String> headers = null;
    /**
     * Stays null until the first addQueryParam, and is appended to the URL only for GET requests.
     */
    public Map<String, String> queryParams = null;
    public boolean deferred;

    public ApiRequest(HttpMethod method, String path, Message body, boolean cacheable, RetryPolicy retryPolicy, String overridePath) {
        this.path = path;
        this.method = method;
        // addHeader later puts entries into this same map object, unless the environment returned
        // null.
        this.headers = Environment2.getCurrent().getHeaders();
        this.body = body;
        this.cacheable = cacheable;
        this.retryPolicy = retryPolicy;
        this.overridePath = overridePath;
    }

    /** The path is the message formatted with its arguments; the log path keeps the pattern. */
    public ApiRequest(HttpMethod method, ProtoRequest.FormattedMessage path, Message body, boolean cacheable) {
        // Requests built this way never retry unless the caller passes a policy to the other
        // constructor.
        this(method, path, body, cacheable, RetryPolicy.NO_RETRY);
    }

    public ApiRequest(HttpMethod method, ProtoRequest.FormattedMessage path, Message body, boolean cacheable, RetryPolicy retryPolicy) {
        // Example: format "/users/%s/friends" with args {"42"} gives path "/users/42/friends" and
        // overridePath "/users/_/friends". With null args, the format is used as the path
        // unchanged. Locale.US keeps number formatting the same whatever the device locale is.
        this(method, path.args != null ? String.format(java.util.Locale.US, path.format, path.args) : path.format, body, cacheable, retryPolicy, path.format.replaceAll("%.", "_"));
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /**
     * Returns the override path if one is set, otherwise {@link #getPath()}.
     */
    @Override
    public String getLogPath() {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the full URL.
        if (TextUtils.isEmpty(overridePath)) {
            return getPath();
        } else {
            return overridePath;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApiRequest<?> that = (ApiRequest<?>) obj;
        // Only method, path, body, priority and cacheable are compared. Requests that differ only
        // in headers, query parameters, retry policy or overridePath are equal, and hashCode
        // hashes the same five fields.
        return Objects.equals(method, that.method)
                && Objects.equals(path, that.path)
                && Objects.equals(body, that.body)
                && Objects.equals(priority, that.priority)
                && Objects.equals(cacheable, that.cacheable);
    }

    @Override
    public HttpMethods.HttpMethod getMethod() {
        return method;
    }

    @Override
    public String getPath() {
        // The base is read again on each call, so switching the environment changes the URL that
        // later calls return.
        final String apiUrl = Environment2.getCurrent().getApiUrl().toString();
        String url = apiUrl + path;

        // Non-GET requests never carry query parameters in the URL, even when some were added.
        if (method != HttpMethods.HttpMethod.GET) {
            return url;
        }

        if (this.queryParams != null && !this.queryParams.isEmpty()) {
            // Example: with queryParams {q: "a b"}, the URL becomes base + path + "?q=a+b",
            // because URLEncoder turns a space into '+'.
            url = String.format("%s?%s", url, buildQueryParamString());
        }

        return url;
    }

    /**
     * Parses the raw HTTP response body. A 200 response is parsed with
     * {@link #newResponseBuilder()}, or with {@link #parseBody(int, String)}
     * when there is none; any other status is thrown as a {@link NetworkError}.
     */
    @Override
    public R parseResponse(int statusCode, byte[] body) throws NetworkError {
        // Stays null, and is returned as null, when a 200 response has no builder and an empty
        // body.
        R response = null;
        if (statusCode == 200) {
            MessageOrBuilder builder = newResponseBuilder();
            try {
                if (builder == null) {
                    if (body.length > 0) {
                        // The bytes are decoded with the platform default charset before being
                        // handed to parseBody.
                        response = (R) this.parseBody(statusCode, new String(body));
                    }
                } else {
                    // Only the builder's default instance is used, to get the parser for the
                    // expected message type. The builder itself is not filled.
                    response = (R) builder
                            .getDefaultInstanceForType()
                            .getParserForType()
                            .parseFrom(body);

                    if (Log.isLoggable("Houseparty", Log.DEBUG)) {
                        TextFormat.shortDebugString((Message) response);
                    }
                }
            } catch (InvalidProtocolBufferException | StackOverflowError | RuntimeException | OutOfMemoryError exception) {
                NetworkError error = new NetworkError(statusCode, method.name() + " " + getPath(),
                        exception);
                Logger3.log(Log.ERROR,
                        new StringBuilder().append("Parsing API Response failed: ").append(method.name()).append(" ").append(this.getPath()).toString(),
                        error);
                throw error;
            }
        } else {
            // Any status other than exactly 200, including other 2xx codes, ends in a thrown
            // NetworkError. These defaults survive when the body is not a valid Common.Failure.
            String friendlyMessage = "Unexpected HTTP Status Code";
            Exception failureParsingException = null;
            try {
                // Example: status 404 with an unparseable body throws NetworkError(404, "GET
                // <url>", null, "Unexpected HTTP Status Code"). A parseable Failure supplies its
                // message as the friendly text, and its type as the cause's message.
                final Common.Failure failure = Common.Failure.parseFrom(body);
                friendlyMessage = failure.getMessage();
                failureParsingException = new Exception(failure.getType());
            } catch (InvalidProtocolBufferException e) {
                Logger3.log(Log.ERROR, "Error parsing API Failure", e);
            }

            throw new NetworkError(statusCode, method.name() + " " + this.getPath(),
                failureParsingException, friendlyMessage);
        }

        return response;
    }

    @Override
    public Object parseBody(int statusCode, String body) {
        try {
            return NetworkRequests.fetchResponse(this, statusCode, body);
        } catch (Throwable throwable) {
            // Whatever fetchResponse throws, checked exceptions included, reaches the caller
            // unchanged, not wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable unchanged, checked exceptions included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw
        // without a throws clause. The cast is erased at runtime, and the return type exists only
        // so the caller can write "throw rethrow(...)".
        throw (T) thrown;
    }

    @Override
    public int hashCode() {
        return Objects.hash(method, path, priority, body, cacheable);
    }

    @Override
    public boolean requiresAuth() {
        // requiresAuth reports the cacheable flag, so the two values always match.
        return cacheable;
    }

    /**
     * Subclasses override this to name the expected response type. The default null sends 200
     * bodies through parseBody instead.
     */
    public Message.Builder newResponseBuilder() {
        return null;
    }

    public void addHeader(String key, String value) {
        if (headers == null) {
            // Created lazily for the case where the environment returned no header map. put
            // replaces any earlier value for the same key.
            headers = new HashMap<>();
        }

        headers.put(key, value);
    }

    public void addQueryParam(String key, String value) {
        if (queryParams == null) {
            // A HashMap, so the order of parameters in the URL need not follow the order they were
            // added in.
            queryParams = new HashMap<>();
        }

        queryParams.put(key, value);
    }

    private String buildQueryParamString() {
        if (queryParams == null || queryParams.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }

                // Keys and values are form-encoded as UTF-8. Java requires UTF-8 support, so the
                // catch below only wraps the checked exception.
                String key = URLEncoder.encode(entry.getKey().toString(), "UTF-8");
                String value = URLEncoder.encode(entry.getValue().toString(), "UTF-8");

                sb.append(String.format("%s=%s", key, value));
            }
        } catch(UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }

        return sb.toString();
    }

    public void addDetailIncludes(String[] includes) {
        if (includes == null) {
            return;
        }

        // Example: {"a","b"} sets header X-Detail to {"include":["a","b"]}. An empty array sends
        // {"include":[]}, and a null array adds no header.
        JsonArray includeJson = new JsonArray();
        for (String include : includes) {
            includeJson.add(include);
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("include", includeJson);
        addHeader("X-Detail", jsonObject.toString());
    }

    @Override
    public String toString() {
        // A LinkedHashMap keeps the printed order as method, path, priority, data, then Extra
        // headers.
        Map<Object, Object> toStringParts = new LinkedHashMap<>();
        HttpMethods.HttpMethod method = this.method;
        if (!toStringParts.containsKey("method")) {
            toStringParts.put("method", method);
        }
        String path = this.path;
        if (!toStringParts.containsKey("path")) {
            toStringParts.put("path", path);
        }
        if (priority != HttpMethods.Priority.NORMAL && !toStringParts.containsKey("priority")) {
            toStringParts.put("priority", priority);
        }
        if (body != null) {
            // Print protos as JSON
            String bodyStr;
            try {
                // The body is shown as protobuf JSON. If printing throws, a placeholder is shown
                // and the throwable is logged, so toString itself never fails on the body.
                bodyStr = JsonFormat.printer().print(body);
            } catch (Throwable t) {
                bodyStr = "\"Error:Invalid Data\"";
                Logger3.logThrowable(t);
            }

            if (!toStringParts.containsKey("data")) {
                toStringParts.put("data", bodyStr);
            }
        }
        if (headers != null) {
            Map<String, String> extraHeaders = new HashMap<>(headers);
            // Remove headers that will be included anyway
            extraHeaders.keySet().removeAll(Environment2.getCurrent().getHeaders().keySet());
            if (!extraHeaders.isEmpty() && !toStringParts.containsKey("Extra headers")) {
                toStringParts.put("Extra headers", extraHeaders);
            }
        }
        return toStringParts.toString();
    }
}
