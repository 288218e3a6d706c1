/*
 * Coalesces repeated requests to run a block against a weakly held target into at most one posted
 * run on the dispatcher's feature handler. The pending field is guarded by this object's monitor.
 * It is set when a run is posted and cleared only after the block returns, so requests made while
 * a run is waiting or executing are dropped rather than queued. Holding the target weakly lets it
 * be collected while a run is outstanding.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.lang.ref.WeakReference;

public final class DelayedWeakAction<T> {

    /**
     * Non-null from the moment a run is posted until that run finishes; null means the next
     * schedule call may post again.
     */
    public Function0<Unit> pending;

    public final FeatureDispatcher featureDispatcher;
    public final TimeInterval rate;
    public final Function1<? super T, Unit> block;
    public final WeakReference<T> target;

    public DelayedWeakAction(FeatureDispatcher featureDispatcher, TimeInterval rate, T target, Function1<? super T, Unit> block) {
        this.featureDispatcher = featureDispatcher;
        this.block = block;
        this.rate = rate;
        this.target = new WeakReference<>(target);
    }

    /**
     * Requests a new invocation of the block.
     *
     * The block is posted to run after this object's interval, unless an invocation is already
     * pending or the target has been collected.
     */
    public final synchronized void schedule() {
        if (pending == null && target.get() != null) {
            final class PendingInvocation extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // The target is read again at run time because it may have been collected
                    // after scheduling. In that case the block is skipped, but pending is still
                    // cleared.
                    T target = DelayedWeakAction.this.target.get();
                    if (target != null) {
                        ((Function1) DelayedWeakAction.this.block).invoke(target);
                    }

                    synchronized (DelayedWeakAction.this) {
                        DelayedWeakAction.this.pending = null;
                    }
                    return Unit.INSTANCE;
                }

                PendingInvocation() {
                    super(0);
                }
            }
            PendingInvocation invocation = new PendingInvocation();
            pending = invocation;
            Runnable runnable = invocation::invoke;
            long delay = rate.getMillis();
            featureDispatcher.featureHandler.postDelayed(runnable, delay);
        }
    }
}
