/*
 * Adapts a request's response stream to Request.Callbacks. Each response is logged when present
 * and reported as success with TRUE, and any error goes to onFailed. Start and completion do
 * nothing.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.instabug.library.network.Request;
import com.instabug.library.network.RequestResponse;
import com.instabug.library.util.InstabugSDKLogger;

public class RequestObserver extends ResultObserver<RequestResponse> {
    public final Request.Callbacks callbacks;

    public RequestObserver(Request.Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void onNext(RequestResponse requestResponse) {
        // A null response still counts as success; only the logging is skipped.
        if (requestResponse != null) {
            InstabugSDKLogger.d("AnalyticsService", GeneralUtils.newStringBuilderWithString("requestCode: ").append(requestResponse.getResponseCode()).toString());
            InstabugSDKLogger.addVerboseLog("AnalyticsService", "Response body: " + requestResponse.getResponseBody());
        }
        this.callbacks.onSucceeded(Boolean.TRUE);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        this.callbacks.onFailed(error);
    }
}
