/*
 * Turns any throwable from opening the database into a SynchronizationException with a timeout
 * message, which it always throws rather than returns, keeping the original as its cause.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class TimeoutExceptionMapper implements DbFutures.ExceptionMapper {
    public static final TimeoutExceptionMapper INSTANCE = new TimeoutExceptionMapper();

    @Override
    public Object apply(Object o) {
        Throwable th = (Throwable) o;
        DbContext dbContext = DbFutures.context;
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }
}
