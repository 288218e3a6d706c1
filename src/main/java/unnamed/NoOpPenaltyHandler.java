/*
 * PenaltyHandler that ignores every exception passed to handle and reports penalty type 0.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.utils.stability.handler.penalty.PenaltyHandler;

public class NoOpPenaltyHandler implements PenaltyHandler {
    @Override
    public void handle(@NonNull Exception e) {
    }

    @Override
    public int getPenaltyType() {
        return 0;
    }
}
