/*
 * Turns a ProtoRequest into OkHttp building blocks: a Request.Builder, an HttpUrl.Builder parsed
 * from the request path, a request body and a merged header map. All of this work happens in the
 * constructor, and built starts false.
 */
package unnamed;

import com.google.protobuf.Message;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import party.stella.proto.api.Common;

public class RequestBuilder<R> {
  public static final String TAG = "";
  public RequestBody body;
  public final HttpMethods<R> httpMethod;
  public Map<String, String> headers;
  public final Map<String, String> queryParams;
  public final Message protoBody;
  public final Request.Builder builder;
  public boolean built;
  public final HttpUrl.Builder urlBuilder;

  public RequestBuilder(final ProtoRequest<R> request, final Map<String, String> headers) {
    super();
    this.built = false;
    final String tag = RequestBuilder.TAG;
    request.toString();
    this.httpMethod = request;
    this.headers = request.headers;
    Map<String, String> queryParams;
    if (request.method == HttpMethods.HttpMethod.GET) {
      queryParams = null;
    }
    else {
      queryParams = request.queryParams;
    }
    this.queryParams = queryParams;
    this.protoBody = request.body;
    this.body = request.body2;
    this.builder = new Request.Builder();
    final HttpUrl url = HttpUrl.parse(request.getPath());
    if (url != null) {
      this.urlBuilder = url.newBuilder();
      final HttpMethods.HttpMethod method = request.method;
      // For POST, PUT and DELETE with no ready-made body, the protobuf body's bytes are sent, or
      // the bytes of an empty Common.Ack when there is none, so these methods get a protobuf
      // payload.
      if ((method == HttpMethods.HttpMethod.POST || method == HttpMethods.HttpMethod.PUT || method == HttpMethods.HttpMethod.DELETE) && this.body == null) {
        this.body = RequestBody.create(MediaTypes.PROTOBUF,
            this.protoBody != null ? this.protoBody.toByteArray() : Common.Ack.newBuilder().build().toByteArray());
      }
    }
    else {
      // An unparseable path leaves urlBuilder null and only logs the error with the path under
      // endpointPath; the exception is not thrown, and no default body is added.
      this.urlBuilder = null;
      final IllegalArgumentException ex = new IllegalArgumentException("Cannot parse HttpUrl properly, endpoint path is likely empty or malformed.");
      final LinkedHashMap linkedHashMap = new LinkedHashMap();
      final String path = request.getPath();
      if (!linkedHashMap.containsKey("endpointPath")) {
        linkedHashMap.put("endpointPath", path);
      }
      Logger3.error(tag, "", linkedHashMap, ex);
    }
    // The request's own header map is reused and the argument's entries are put into it,
    // overriding duplicate keys; a null argument throws NullPointerException in either branch.
    final Map<String, String> headers2 = this.headers;
    if (headers2 != null) {
      headers2.putAll(headers);
    }
    else {
      this.headers = new HashMap<>(headers);
    }
  }
}
