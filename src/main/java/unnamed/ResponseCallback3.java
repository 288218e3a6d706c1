/*
 * Adapts a network request's callbacks to a listener. A successful JSON response is parsed into a
 * ResponseModel stamped with the request start time. A null body, a parse failure or a request
 * failure each reach the listener's onError.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.instabug.library.network.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCallback3 implements Request.Callbacks {
    public final long startTime;
    public final Callback3 listener;

    public ResponseCallback3(long startTime, Callback3 listener) {
        this.startTime = startTime;
        this.listener = listener;
    }

    @Override
    public void onSucceeded(@Nullable Object response) {
        JSONObject responseJson = (JSONObject) response;
        // A null body counts as a failure and is logged before the listener is told.
        if (responseJson == null) {
            Throwable throwable = new JSONException("response json is null");
            InstabugSDKLogger.e(this, throwable.getMessage(), throwable);
            listener.onError(throwable);
            return;
        }

        // The request start time is copied onto the model for the listener. A JSON parse failure
        // is printed and passed to the listener as an error.
        try {
            ResponseModel responseModel = new ResponseModel();
            responseModel.fromJson(responseJson.toString());
            responseModel.startTime = startTime;
            listener.onSuccess(responseModel);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onError(e);
        }
    }

    @Override
    public void onFailed(Object error) {
        // The error object must be a Throwable; it is logged and passed on unchanged.
        Throwable throwable = (Throwable) error;
        InstabugSDKLogger.e(this, throwable.getMessage(), throwable);
        listener.onError(throwable);
    }
}
