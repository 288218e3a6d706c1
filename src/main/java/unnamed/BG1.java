/*
 * Declares one method, c, taking a time in milliseconds and a bG1 of Unit.
 */
package unnamed;

import kotlin.Unit;

public interface BG1 {
    void c(long timeMillis, bG1<? super Unit> continuation);
}
