/*
 * Disk-operation callback that, under one tag, logs the Boolean result at debug level on success
 * and the throwable with its simple class name at error level on failure.
 */
package unnamed;

import com.instabug.library.internal.storage.operation.DiskOperationCallback;
import com.instabug.library.util.InstabugSDKLogger;

public class CrashUploadCallback implements DiskOperationCallback {

    @Override
    public void onSuccess(Object result) {
        InstabugSDKLogger.d("InstabugCrashesUploaderService", "result:" + (Boolean) result);
    }

    @Override
    public void onFailure(Throwable throwable) {
        InstabugSDKLogger.e("InstabugCrashesUploaderService", throwable.getClass().getSimpleName(), throwable);
    }
}
