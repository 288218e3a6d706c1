/*
 * Job-node adapter that passes the throwable given to either invoke overload straight to the
 * stored handler. The Object overload casts its argument and returns Unit, so the node also works
 * as a Kotlin one-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Invokes the given handler when the job completes. */
public final class ErrorHandlingCallback extends JobNode<Job> {

    public final Function1<Throwable, Unit> onError;

    public ErrorHandlingCallback(Job job, Function1<? super Throwable, Unit> onError) {
        super(job);
        // The unchecked cast narrows the wildcard type; it holds because the handler is only ever
        // given Throwables.
        this.onError = (Function1<Throwable, Unit>) onError;
    }

    @Override public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        this.onError.invoke(error);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable error) {
        this.onError.invoke(error);
    }
}
