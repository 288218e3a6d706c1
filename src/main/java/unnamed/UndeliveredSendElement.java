package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * This element identifies a `send(element)` invocation that supports undelivered element processing.
 */
public final class UndeliveredSendElement<E> extends SendElement<E> {
    public final Function1<E, Unit> onUndeliveredElement;

    public UndeliveredSendElement(E e, CancellableContinuation<? super Unit> continuation, Function1<? super E, Unit> onUndeliveredElementFunc) {
        super(e, continuation);
        this.onUndeliveredElement = (Function1<E, Unit>) onUndeliveredElementFunc;
    }

    @Override
    public boolean removeNode() {
        // The undelivered handler runs only when super.removeNode takes the waiting send out of
        // the queue, so no receiver has its element. A node a receiver already took returns
        // false without invoking it.
        boolean removeNode = super.removeNode();
        if (!removeNode) {
            return removeNode;
        }
        callOnUndelivered();
        return true;
    }

    @Override
    public void callOnUndelivered() {
        Function1<E, Unit> function1 = this.onUndeliveredElement;
        E element = this.element;
        CoroutineContext context = this.continuation.getContext();
        // An exception from the handler is returned here and reported to the continuation's
        // context instead of being thrown to the caller.
        UndeliveredElementException exception = ViewExtensions.invokeUndeliveredHandler(function1, element, null);
        if (exception != null) {
            ViewExtensions.handleException(context, exception);
        }
    }
}
