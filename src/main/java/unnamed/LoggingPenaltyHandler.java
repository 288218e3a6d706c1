/*
 * Logs each handled exception through ApmLogger, using the exception's message or a fixed fallback
 * text when the message is null.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.utils.stability.handler.penalty.PenaltyHandler;

public class LoggingPenaltyHandler implements PenaltyHandler {

    @NonNull
    public final ApmLogger logger;

    public LoggingPenaltyHandler(@NonNull ApmLogger logger) {
        this.logger = logger;
    }

    @Override
    public void handle(@NonNull Exception e) {
        String message = (e.getMessage() != null) ? e.getMessage() : "An Exception has occurred";
        logger.logException(message, e);
    }

    @Override
    public int getPenaltyType() {
        // Returns the fixed penalty type 1.
        return 1;
    }

}
