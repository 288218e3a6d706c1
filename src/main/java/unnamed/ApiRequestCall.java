/*
 * Runs one HTTP request through OkHttp asynchronously and reports its outcome to a Callback,
 * retrying failed attempts. The constructor stores its collaborators, marks the request PENDING
 * and starts the first attempt through enqueue2. enqueue2 builds an OkHttp Request from the shared
 * RequestBuilder and enqueues it. The OkHttp callbacks then either post a DelayedRefreshTask on
 * the Handler after the retry policy's backoff, or settle the state and call the listener.
 * retryCount, call, retryRunnable and startTime are shared across attempts, and cancel uses call
 * and retryRunnable to stop the current call and any pending retry.
 */
package unnamed;

import android.os.Handler;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.util.JsonFormat;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import party.stella.proto.api.Pagination;

/**
 * Class that wraps the okhttp enqueue method and presents it as an async request.
 */
public class ApiRequestCall<R> extends AsyncRequest<R> {

	public static final String TAG = "MH0";
	public final MetricsTracker analytics;

	/**
	 * Every field is assigned before enqueue2 runs, because the call starts inside the constructor
	 * and its callbacks read these fields. initialTime stays fixed across retries and feeds
	 * total-duration.
	 */
	public ApiRequestCall(final Handler handler, final HttpMethods<R> request, final OkHttpClient client, final RequestBuilder requestBuilder, final MetricsTracker analytics, final Callback<R> cb, final LifecycleCallbacks callbacks) {
		this.handler = handler;
		this.request = request;
		this.client = client;
		this.requestBuilder = requestBuilder;
		this.analytics = analytics;
		this.listener = cb;
		this.callbacks = callbacks;
		this.path = request.getPath();
		this.initialTime = System.currentTimeMillis();

		state = State2.PENDING;
		this.enqueue2();
	}

	/**
	 * Returns null when the header is absent or cannot be merged as JSON into a Pagination. A
	 * parse failure is logged with the method, the path and the raw header, and it does not fail
	 * the request.
	 */
	public static Pagination parsePagination(final ApiRequestCall apiRequest, final HttpMethods request, final String header) {
		if (header == null) {
			return null;
		}

		final Pagination.Builder builder = Pagination.newBuilder();

		try {
			final JsonFormat.Parser parser = JsonFormat.parser();
			parser.merge(header, builder);
			return builder.build();
		} catch (final InvalidProtocolBufferException e) {
			String name = new StringBuilder("Pagination failed: ")
					.append(request.getMethod())
					.append(" ")
					.append(request.getPath())
					.toString();

			final Map<String, Object> params = new LinkedHashMap<>();
			if (!params.containsKey("pagination-header")) {
				params.put("pagination-header", header);
			}
			Logger3.exception(null, name, params, e);
		}

		return null;
	}

	/** Records a timer metric for a request to the given endpoint. */
	public static void logApiRequest(final ApiRequestCall apiRequest, final String path, final Integer status, final long time) {
		final HashMap<String, String> data = new HashMap<>();
		data.put("path", path);
		data.put("method", apiRequest.request.getMethod().name());
		// A null status, as onFailure passes when there is no response, is recorded as "0".
		data.put("statusCode", Integer.toString(status != null ? status : 0));
		apiRequest.analytics.recordTimer("APIRequest", time, data);
	}

	/**
	 * millis is this attempt's duration and callMillis is the time since construction. retry-count
	 * is attached once a retry has happened or when this result triggers one, so a first failure
	 * that will be retried logs retry-count 0. Errors log at warn level when retrying and at error
	 * level when final. A null err logs at info level, which also covers cancelled calls.
	 */
	public static void logCallResult(final ApiRequestCall apiRequest, final long millis, final long callMillis, final NetworkError err, final boolean retry) {
		final Map<String, Object> p = new LinkedHashMap<>();
		if (!p.containsKey("call-duration")) {
			p.put("call-duration", millis);
		}
		if (!p.containsKey("total-duration")) {
			p.put("total-duration", callMillis);
		}

		final int retryCount = apiRequest.retryCount;
		if (retryCount > 0 || retry) {
			if (!p.containsKey("retry-count")) {
				p.put("retry-count", retryCount);
			}
		}

		if (err != null) {
			if (retry) {
				if (!p.containsKey("error-message")) {
					p.put("error-message", err.getMessage());
				}
				Logger3.warn(TAG, new StringBuilder("API call failed within retryPolicy, retrying: ")
						.append(apiRequest.request.getMethod().name()).append(" ").append(apiRequest.request.getLogPath())
						.append(" ->  status: ").append(err.code).toString(), p);
			} else {
				if (!p.containsKey("error-message")) {
					p.put("error-message", err.getMessage());
				}
				Logger3.error(TAG, new StringBuilder("API call failed: ")
						.append(apiRequest.request.getMethod().name()).append(" ").append(apiRequest.request.getLogPath())
						.append(" ->  status: ").append(err.code).toString(), p);


				apiRequest.request.getMethod().name();
				apiRequest.request.getLogPath();
			}
		} else {
			Logger3.info(TAG, new StringBuilder("API call: ")
					.append(apiRequest.request.getMethod().name()).append(" ").append(apiRequest.request.getLogPath())
					.toString(), p);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Implement AsyncRequest
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void cancel() {
		// Only a request that has not finished can be cancelled. Removing the posted retry keeps a
		// scheduled attempt from starting afterwards.
		if (!isCancelled() && !isComplete() && !isFailed()) {
			state = State2.CANCELLED;
			call.cancel();
			if (retryRunnable != null) {
				handler.removeCallbacks(retryRunnable);
			}
		}
	}

	@Override
	public boolean isCancelled() {
		// call belongs to the current attempt, so a cancel recorded by OkHttp counts even when
		// state was not changed here.
		return (call != null && call.isCanceled()) || super.isCancelled();
	}

	/**
	 * The count is passed to the retry policy before it is incremented, so the first retry asks
	 * for backoffMillis(0).
	 */
	public int retryCount = 0;
	public final Handler handler;
	public final HttpMethods<R> request;
	public final LifecycleCallbacks callbacks;
	public final OkHttpClient client;
	public final RequestBuilder requestBuilder;
	/**
	 * Replaced by enqueue2 on every attempt.
	 */
	public Call call;
	public final long initialTime;
	/**
	 * The most recently posted retry, kept so cancel can remove it from the handler.
	 */
	public Runnable retryRunnable;
	public final String path;
	public long startTime;

	public final void enqueue2() {
		// Reset on each attempt, so call-duration measures only this attempt.
		startTime = System.currentTimeMillis();
		final OkHttpClient client = this.client;
		final RequestBuilder requestBuilder = this.requestBuilder;

		// Headers, query parameters, method and body are applied to the builder only once.
		if (!requestBuilder.built) {
			requestBuilder.built = true;
			final Map headers = requestBuilder.headers;
			if (headers != null) {
				for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
					// Removing first replaces any value already on the builder for that name
					// instead of adding a second header.
					requestBuilder.builder.removeHeader((String) entry.getKey());
					requestBuilder.builder.addHeader((String) entry.getKey(), (String) entry.getValue());
				}
			}
			final Map queryParams = requestBuilder.queryParams;
			if (queryParams != null && requestBuilder.urlBuilder != null) {
				for (Map.Entry entry : (Set<Map.Entry>) queryParams.entrySet()) {
					requestBuilder.urlBuilder.removeAllQueryParameters((String) entry.getKey());
					requestBuilder.urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
				}
			}
			// The verb comes from the ordinal of the builder's method enum: 0 is DELETE with the
			// body, 2 is POST, 3 is PUT, and 1 or any other value is GET.
			final int ordinal = requestBuilder.httpMethod.getMethod().ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						if (ordinal != 3) {
							requestBuilder.builder.get();
						} else {
							requestBuilder.builder.put(requestBuilder.body);
						}
					} else {
						requestBuilder.builder.post(requestBuilder.body);
					}
				} else {
					requestBuilder.builder.get();
				}
			} else {
				requestBuilder.builder.delete(requestBuilder.body);
			}
			final HttpUrl.Builder urlBuilder = requestBuilder.urlBuilder;
			if (urlBuilder != null) {
				requestBuilder.builder.url(urlBuilder.build());
			}
			// FORCE_NETWORK makes OkHttp bypass its response cache.
			requestBuilder.builder.cacheControl(CacheControl.FORCE_NETWORK);
		}

		final Request request;
		// A new Request is built from the same configured builder on each attempt, so a retry
		// sends the same method, headers and URL.
		request = requestBuilder.builder.build();

		Logger3.debug(RequestBuilder.TAG, new StringBuilder("Request: ").append(request.toString()).toString());

		call = client.newCall(request);
		call.enqueue(new okhttp3.Callback() {

			@Override
			public void onFailure(final Call call, final IOException ex) {
				final long callMillis = System.currentTimeMillis() - startTime;
				// An UnknownHostException maps to the UNKNOWN_HOST code and any other IOException
				// maps to UNKNOWN.
				final NetworkError err = new NetworkError(ex instanceof UnknownHostException ? SocketCloseReason.UNKNOWN_HOST.getCode() : SocketCloseReason.UNKNOWN.getCode(), ApiRequestCall.this.request.getMethod().name() + " " + path, ex);
				final ApiRequestCall<R> apiRequest = ApiRequestCall.this;

				logApiRequest(apiRequest, apiRequest.request.getLogPath(), null, callMillis);

				// Cancelled calls are not retried
				if (isCancelled() || (ex.getMessage() != null && ex.getMessage().equals("Canceled"))) {

					// A cancelled call is logged without an error and then falls through below:
					// the state becomes FAILED and the listener still receives err.
					logCallResult(apiRequest, callMillis, System.currentTimeMillis() - initialTime, null, false);

				} else if (apiRequest.request.getRetryPolicy().hasAttemptsLeft(retryCount)) {

					logCallResult(apiRequest, callMillis, System.currentTimeMillis() - initialTime, err, true);

					retryRunnable = new DelayedRefreshTask(apiRequest);
					// The backoff uses the count before the increment. For example, after two
					// earlier retries backoffMillis(2) is used and the count becomes 3.
					handler.postDelayed(retryRunnable, apiRequest.request.getRetryPolicy().backoffMillis(retryCount));
					retryCount++;

					// Returning leaves the state and the listener untouched until a later attempt
					// settles the request.
					return;
				} else {

					logCallResult(apiRequest, callMillis, System.currentTimeMillis() - initialTime, err, false);
				}

				state = State2.FAILED;
				if (listener != null) {
					listener.onError(err);
				}
			}

			@Override
			public void onResponse(final Call _call, final Response response) throws IOException {
				final long callMillis = System.currentTimeMillis() - startTime;

				final ApiRequestCall<R> apiRequest = ApiRequestCall.this;
				final int code = response.code();

				try {
					// A missing body is parsed as an empty array. parseResponse may throw
					// NetworkError, which the catch below handles.
					final byte[] body = response.body() != null ? response.body().bytes() : new byte[0];
					final R result = apiRequest.request.parseResponse(code, body);
					// Set only once parsing succeeds, so a request being retried can still be
					// cancelled.
					state = State2.COMPLETE;
					logCallResult(apiRequest, callMillis, System.currentTimeMillis() - initialTime, null, false);

					// A missing or malformed X-Paginate-Next header gives a null pagination, and
					// the request still succeeds.
					final Pagination pagination = parsePagination(apiRequest, apiRequest.request, response.header("X-Paginate-Next", null));
					if (listener != null) {
						if (listener instanceof PaginatedCallback) {
							((PaginatedCallback) listener).onPageLoaded(result, pagination);
						} else {
							listener.onSuccess(result);
						}
					}
				} catch (final NetworkError networkError) {
					// Unlike onFailure, the policy here receives the error as well as the count.
					if (apiRequest.request.getRetryPolicy().shouldRetry(networkError, retryCount)) {
						logCallResult(apiRequest, callMillis, System.currentTimeMillis() - initialTime, networkError, true);

						retryRunnable = new DelayedRefreshTask(apiRequest);
						handler.postDelayed(retryRunnable, apiRequest.request.getRetryPolicy().backoffMillis(retryCount));
						retryCount++;
					} else {
						logCallResult(apiRequest, callMillis, System.currentTimeMillis() - initialTime, networkError, false);

						state = State2.FAILED;
						if (listener != null) {
							listener.onError(networkError);
						}
					}
				} finally {
					// The response is closed on every path, including retries and parse errors.
					response.close();
				}

				// Runs after the body is handled, whatever the outcome, including when a retry was
				// scheduled. The status is mapped through SocketCloseReason, and only three of its
				// ordinals trigger a lifecycle callback.
				switch (SocketCloseReason.from(code).ordinal()) {
					case 5:
						callbacks.onStart();
						break;
					case 22:
						callbacks.onPause();
						break;
					case 26:
						callbacks.onStop();
						break;
				}

				logApiRequest(apiRequest, apiRequest.request.getLogPath(), code, callMillis);
			}
		});
	}

}
