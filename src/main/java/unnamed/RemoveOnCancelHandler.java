/*
 * Cancels the held CancellableJob both when notified of cancellation and when invoked as a
 * function; the throwable and the argument are ignored. toString renders as RemoveOnCancel[job].
 */
package unnamed;

import kotlin.Unit;

public final class RemoveOnCancelHandler extends BaseRequest {
    public final CancellableJob job;

    public RemoveOnCancelHandler(CancellableJob job) {
        this.job = job;
    }

    @Override 
    public void onCancelled(Throwable th) {
        this.job.cancel();
    }

    @Override 
    public Object invoke(Object obj) {
        this.job.cancel();
        return Unit.INSTANCE;
    }

    @Override 
    public String toString() {
        StringBuilder sb = GeneralUtils.newStringBuilderWithString("RemoveOnCancel[");
        sb.append(this.job);
        sb.append(']');
        return sb.toString();
    }
}
