/*
 * Base for select clauses whose current state always reads as a successful offer; subclasses
 * supply registration, and cancellation handling defaults to none.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AbstractSelectClause<E> extends SelectClauseBase implements Holder1<E> {
    public abstract void registerSelectClause(ClosedChannel<?> closedChannel);

    @Override
    public Object getCurrent() {
        return ChannelResults.OFFER_SUCCESS;
    }

    public Function1<Throwable, Unit> getOnCancellation(E e) {
        return null;
    }
}
