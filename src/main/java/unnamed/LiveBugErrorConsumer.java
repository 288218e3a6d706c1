package unnamed;

import io.reactivex.functions.Consumer;

import com.instabug.library.util.InstabugSDKLogger;

/**
 * Logs errors under the live bug manager tag.
 */
public class LiveBugErrorConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        // The cast throws ClassCastException if the value is not a Throwable.
        Throwable error = (Throwable) o;
        InstabugSDKLogger.e("LiveBugManager", error.getMessage(), error);
    }
}
