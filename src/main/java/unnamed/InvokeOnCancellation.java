/*
 * Cancel handler that wraps a Kotlin function of Throwable; cancel and invoke both pass the
 * throwable straight to it, and invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeOnCancellation extends CancelHandler {
    public final Function1<Throwable, Unit> handler;

    public InvokeOnCancellation(Function1<? super Throwable, Unit> function1) {
        // The unchecked cast only narrows the generic type; the same function object is stored.
        this.handler = (Function1<Throwable, Unit>) function1;
    }

    @Override // unnamed.CancelHandler
    public void cancel(Throwable th) {
        this.handler.invoke(th);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.handler.invoke(th);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        // Builds a debug label of the form InvokeOnCancel[name@hex] from the handler's simple name
        // and this object's hex address.
        StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("InvokeOnCancel[");
        newStringBuilderWithString.append(ViewExtensions.getSimpleName(this.handler));
        newStringBuilderWithString.append('@');
        newStringBuilderWithString.append(ViewExtensions.hexAddress(this));
        newStringBuilderWithString.append(']');
        return newStringBuilderWithString.toString();
    }
}
