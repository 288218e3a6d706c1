/*
 * Penalty handler that logs each exception it is given as an error under a fixed tag, with the
 * exception's simple class name as the message and the exception attached.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.utils.stability.handler.penalty.PenaltyHandler;
import com.instabug.library.util.InstabugSDKLogger;

public class LoggingPenaltyHandler2 implements PenaltyHandler {
    @NonNull
    public final String tag;

    public LoggingPenaltyHandler2(@NonNull String tag) {
        this.tag = tag;
    }

    @Override
    public void handle(@NonNull Exception throwable) {
        InstabugSDKLogger.e(tag, throwable.getClass().getSimpleName(), throwable);
    }

    @Override
    public int getPenaltyType() {
        return 1;
    }
}
