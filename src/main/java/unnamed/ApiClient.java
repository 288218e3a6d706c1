/*
 * Sends proto requests through one shared OkHttp client with a disk cache, a connection pool and
 * an interceptor that reads server timestamp and revision headers. execute picks headers by the
 * request's auth need and the current token, may derive a client with longer timeouts, and wraps
 * both in an ApiRequestCall run through a handler on the dispatcher's network looper. Request
 * headers carry the session id from bindSession and a per-session sequence number.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ApiClient {
	 /**
	  * Null until a delta is known; while it is null, a response lacking the timestamp header logs
	  * a warning.
	  */
	 public static volatile Long serverTimeDelta;
	 public static final String TAG = "";
	 /**
	  * Set after the first response whatever its revision header held, so later responses skip
	  * that check.
	  */
	 public static boolean revisionLogged;
	 public final MetricsTracker networkMonitor;
	 public final Handler mainHandler;
	 public final OkHttpClient httpClient;
	 public final LifecycleCallbacks callbacks;
	 public final RealmAuthenticationLoader featureRegistry;
	 /**
	  * Read by each execute call; null or empty makes calls needing auth fail at once.
	  */
	 public volatile String authToken;
	 public static long sessionId;
	 /**
	  * Incremented in buildHeaders and reset by bindSession, both under the ApiClient.class lock.
	  */
	 public static long sequenceId;
	 public final Interceptor timestampInterceptor = new Interceptor() {
		 @Override
		 public Response intercept(Interceptor.Chain chain) throws IOException {
			 Response response = chain.proceed(chain.request());
			 String serverTimestamp = response.header("X-Server-Timestamp");
			 if (serverTimestamp != null) {
				 try {
					 // Example: a header of 1000500 with local time 1000000 gives a delta of +500
					 // ms, which is posted to the main looper rather than applied here.
					 long timeDiff = Long.valueOf(serverTimestamp) - System.currentTimeMillis();
					 new Handler(Looper.getMainLooper()).post(new TimeDeltaSyncTask(ApiClient.this, timeDiff));
				 } catch (NumberFormatException e) {
					 String tag = ApiClient.TAG;
					 // A non-numeric header is logged and ignored; the response is still returned.
					 Logger3.log(6, "Error parsing serverTimeDelta", e);
				 }
			 } else if (ApiClient.serverTimeDelta == null) {
				 Logger3.warn("Header missing Server Timestamp");
			 }

			 if (!ApiClient.revisionLogged) {
				 String revisionSha = response.header("");
				 if (!TextUtils.isEmpty(revisionSha)) {
					 Logger3.info("Server revision is <" + revisionSha + ">");
				 } else {
					 Logger3.error("Invalid 'X-Git-Sha' header");
				 }

				 ApiClient.revisionLogged = true;
			 }

			 return response;
		 }
	 };

	 /**
	  * Example: after bindSession the first call sends sequence 0 and the next sends 1; a null or
	  * empty token leaves out the Authorization header.
	  */
	 public static Map<String, String> buildHeaders(String token) {
		 ArrayMap<String, String> headerMap = new ArrayMap<>();
		 headerMap.put("X-User-Session-Id", Long.toString(sessionId));
		 long seq;
		 synchronized(ApiClient.class) {
			 seq = sequenceId++;
		 }

		 headerMap.put("X-Sequence-Id", Long.toString(seq));
		 if (!TextUtils.isEmpty(token)) {
			 headerMap.put("Authorization", String.format("Bearer %s", token));
		 }

		 return headerMap;
	 }

	 public ApiClient(Context context, FeatureDispatcher dispatcher, RealmAuthenticationLoader authLoader, LifecycleCallbacks callbacks, MetricsTracker networkMonitor) {
		 this.mainHandler = new Handler(dispatcher.getNetworkLooper());
		 this.networkMonitor = networkMonitor;
		 File cacheDir = new File(context.getCacheDir(), "HttpCache");
		 // 3145728 bytes is 3 × 1024 × 1024, a 3 MiB cache.
		 Cache cache = new Cache(cacheDir, 3145728L);
		 ConnectionPool pool = new ConnectionPool(5, 5L, TimeUnit.MINUTES);
		 this.httpClient = (new OkHttpClient.Builder()).cache(cache).connectionPool(pool).addInterceptor(this.timestampInterceptor).readTimeout(10L, TimeUnit.SECONDS).build();
		 this.callbacks = callbacks;
		 this.featureRegistry = authLoader;
		 authLoader.addObserver(new TaskAssignmentHandler(this), true);
	 }

	 public static synchronized void bindSession() {
		 sessionId = System.currentTimeMillis();
		 sequenceId = 0L;
	 }

	 /**
	  * Also cancels calls on derived long-timeout clients, since newBuilder shares the dispatcher;
	  * then drops pending messages on the network-looper handler.
	  */
	 public synchronized void cancelAll() {
		 this.httpClient.dispatcher().cancelAll();
		 this.mainHandler.removeCallbacksAndMessages(null);
	 }

	 /**
	  * Returns null without sending when auth is needed but no token is set, after reporting to
	  * the callback if one is given.
	  */
	 public <R> AsyncRequest<R> execute(HttpMethods<R> request, AsyncRequest.Callback<R> callback) {
		 AsyncRequest<R> invoke;
		 String errorInfo;

		 if (request instanceof ProtoRequest) {
			 RequestBuilder requestBuilder;
			 if (!request.requiresAuth()) {
				 RequestBuilder<R> unauthorizedRequestBuilder = new RequestBuilder<>((ProtoRequest) request, buildHeaders(null));
				 requestBuilder = unauthorizedRequestBuilder;
			 } else if (!TextUtils.isEmpty(this.authToken)) {
				 requestBuilder = new RequestBuilder<>((ProtoRequest) request, buildHeaders(this.authToken));
			 } else {
				 String tag = TAG;
				 StringBuilder errorMsg = new StringBuilder();
				 errorMsg.append(request.getClass().getSimpleName());
				 errorMsg.append(" Invalid token in call that requires authentication");
				 errorInfo = errorMsg.toString();
				 Logger3.debug(tag, errorInfo);
				 if (callback != null) {
					 // The error label is the method name and path joined by a space.
					 int netErrorCode = SocketCloseReason.UNKNOWN.getCode();
					 StringBuilder paramBuilder = new StringBuilder();
					 paramBuilder.append(request.getMethod().name());
					 paramBuilder.append(" ");
					 paramBuilder.append(request.getPath());
					 callback.onError(new NetworkError(netErrorCode, paramBuilder.toString(), null, "User not signed-in"));
				 }

				 return null;
			 }

			 OkHttpClient effectiveClient;
			 // 30 s read, 10 s connect and retry on connection failure; cache and pool stay shared
			 // with the base client.
			 if (((ProtoRequest) request).useLongTimeout) {
				 effectiveClient = this.httpClient.newBuilder().readTimeout(30L, TimeUnit.SECONDS).retryOnConnectionFailure(true).connectTimeout(10L, TimeUnit.SECONDS).build();
			 } else {
				 effectiveClient = this.httpClient;
			 }

			 invoke = new ApiRequestCall<>(this.mainHandler, request, effectiveClient, requestBuilder, this.networkMonitor, callback, this.callbacks);
			 return invoke;
		 } else {
			 throw new IllegalStateException("We currently only support OkHttpEndpoint requests.");
		 }
	 }
}
