/*
 * RxJava error consumer that logs each throwable under the InstabugDelegate tag. Instances of one
 * exception class are logged as warnings with only their message, and anything else as an error
 * that includes the throwable.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.instabug.library.util.InstabugSDKLogger;

public class InstabugErrorLogger implements Consumer {
    public InstabugErrorLogger() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable error = (Throwable) obj;
        if (error instanceof com.instabug.library.network.e.e.e) {
            InstabugSDKLogger.w("InstabugDelegate", error.getMessage());
        } else {
            InstabugSDKLogger.e("InstabugDelegate", error.getMessage(), error);
        }
    }
}
