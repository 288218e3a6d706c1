/*
 * Holds a current value with a log tag and notifies callbacks registered on the parent dispatcher.
 * Subscribing through subscribe or observe also delivers the current value at once. setValue
 * stores and dispatches only on a real change, while setValueIfUnchanged dispatches on every call.
 * Direct calls to dispatch are routed through throwIllegalState, so updates should go through the
 * setters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class NamedObservableValue<T> extends SignalDispatcher<T> {
    public String tag;
    public T value;

    public NamedObservableValue(T value, String tag) {
        // The parent receives null and 1. The tag is kept here and returned by getLogTag.
        super(null, 1);
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        this.tag = tag;
        this.value = value;
    }

    @Override
    public void dispatch(T newValue) {
        GeneralUtils.throwIllegalState("Shouldn't call fire directly on an observable, instead use value = , or setValueAndAlwaysFire", simpleName);
        super.dispatch(newValue);
    }

    @Override
    public String getLogTag() {
        return this.tag;
    }

    @Override
    public <Caller extends BoundItemsProvider> void subscribe(Caller caller, Function1<? super T, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(caller, "observer");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        observeAndNotify(caller, true, callback);
    }

    public final <Caller extends BoundItemsProvider> void observe(Caller caller, Function1<? super T, Unit> callback) {
        subscribe(caller, callback);
    }

    public final void removeObserver(Object caller) {
        unsubscribe(caller);
    }

    public final void removeObservers(BoundItemsProvider caller) {
        unsubscribe(caller);
    }

    /**
     * Compares with null-aware equals. Setting the same value twice stores and fires only once.
     */
    public final void setValue(T newValue) {
        if (!Intrinsics.areEqual(this.value, newValue)) {
            this.value = newValue;
            super.dispatch(newValue);
        }
    }

    /**
     * Dispatches in both branches. An equal value is re-sent without being stored again, and a
     * different value goes through setValue, which stores it and then fires.
     */
    public final void setValueIfUnchanged(T newValue) {
        if (Intrinsics.areEqual(this.value, newValue)) {
            super.dispatch(newValue);
        } else {
            setValue(newValue);
        }
    }

    /**
     * The bit with value 2 in defaultsMask replaces tag with an empty string. For example, a mask
     * of 2 ignores the given tag, and other bits have no effect here.
     */
    public NamedObservableValue(Object value, String tag, int defaultsMask) {
        this((T) value, (defaultsMask & 2) != 0 ? "" : tag);
    }

    /**
     * Registers with the parent before the optional immediate call. A callback invoked now is
     * therefore already subscribed for later dispatches; subscribe passes true.
     */
    public final <Caller extends BoundItemsProvider> void observeAndNotify(Caller caller, boolean notifyImmediately, Function1<? super T, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(caller, "observer");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        super.subscribe(caller, callback);
        if (notifyImmediately) {
            callback.invoke(this.value);
        }
    }
}
