/*
 * Logs the outcome of a disk operation under one tag: a failure at error level with the
 * throwable's simple class name, a success at info level with the result.
 */
package unnamed;

import com.instabug.library.internal.storage.operation.DiskOperationCallback;
import com.instabug.library.util.InstabugSDKLogger;

public class BugUploadCallback implements DiskOperationCallback {

    private static final String TAG = "BugUploaderHelper";
    private static final String SUCCESS_FORMAT = "result: %s";

    @Override
    public void onFailure(Throwable throwable) {
        InstabugSDKLogger.e(TAG, throwable.getClass().getSimpleName(), throwable);
    }

    @Override
    public void onSuccess(Object result) {
        // String.format's %s prints a null result as the text null.
        InstabugSDKLogger.i(TAG, String.format(SUCCESS_FORMAT, result));
    }
}
