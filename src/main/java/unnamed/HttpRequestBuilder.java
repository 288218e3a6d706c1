/*
 * Builds and sends one HTTP request through a shared OkHttp client. The caller fixes the method,
 * URL and query parameters at construction, may then add headers and multipart form parts, and
 * finally calls execute, which blocks and returns the status code, body text and response headers.
 * Form fields and file parts collect in one multipart builder that the first added part creates.
 * If no part is added, the request is sent without a body.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequestBuilder {
    public final RequestMethod method;
    public final String url;
    public final Map<String, String> queryParams;
    public final Map<String, String> headers;
    public MultipartBody.Builder multipartBuilder = null;
    /**
     * Shared by every instance; each call has 10000 ms (10 s) to complete.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient().newBuilder()
            .callTimeout(10000L, TimeUnit.MILLISECONDS)
            .build();

    public HttpRequestBuilder(RequestMethod method, String url, Map<String, String> queryParams) {
        this.method = method;
        this.url = url;
        this.queryParams = queryParams;
        // Headers start empty; the caller fills this map before execute.
        headers = new HashMap<>();
    }

    public HttpResponse execute() throws IOException {
        // Marking the request no-cache keeps a cached reply from standing in for a fresh one.
        Request.Builder builder = new Request.Builder().cacheControl(new CacheControl.Builder().noCache().build());
        // url must be an absolute http or https URL; otherwise parse returns null and newBuilder
        // throws.
        HttpUrl httpUrl = HttpUrl.parse(url);
        HttpUrl.Builder httpUrlBuilder = httpUrl.newBuilder();
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            // Keys and values are added as already percent-encoded, so the caller must escape
            // reserved characters such as spaces or '&'.
            httpUrlBuilder = httpUrlBuilder.addEncodedQueryParameter(param.getKey(), param.getValue());
        }
        builder = builder.url(httpUrlBuilder.build());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header replaces any earlier value with the same name, so each map entry yields
            // exactly one header.
            builder = builder.header(header.getKey(), header.getValue());
        }
        // Without any added part the body is null, which sends a request with no body.
        MultipartBody multipartBody = multipartBuilder == null ? null : multipartBuilder.build();
        Request request = builder.method(method.name(), multipartBody).build();
        Response response = CLIENT.newCall(request).execute();
        // The whole body is read into memory as one string, which also closes the response body.
        String body = response.body() != null ? response.body().string() : null;
        return new HttpResponse(response.code(), body, response.headers());
    }

    /**
     * Adds a plain text field to the form, creating the form builder with the first part; returns
     * this for chaining.
     */
    public HttpRequestBuilder addFormField(String key, String value) {
        if (multipartBuilder == null) {
            multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }
        multipartBuilder = multipartBuilder.addFormDataPart(key, value);
        return this;
    }

    public HttpRequestBuilder addFilePart(String fieldName, String fileName, String mimeType, File file) {
        // The part's content type comes from mimeType, and the file content is sent as that part's
        // body.
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        if (multipartBuilder == null) {
            multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        }
        multipartBuilder = multipartBuilder.addFormDataPart(fieldName, fileName, requestBody);
        return this;
    }
}
