/*
 * Wraps one listener method on one target object so an event bus can deliver events to it by
 * reflection. The constructor makes the method accessible and reads the bus's executor. dispatch
 * invokes the method with the event as its only argument. It turns reflection failures into Errors
 * and rethrows Errors thrown by the listener unwrapped. Equality and hashing combine target
 * identity with the method, and SynchronizedSubscriber serializes dispatch on each subscriber
 * instance.
 */
package unnamed;

import com.google.common.eventbus.EventBus;
import com.google.j2objc.annotations.Weak;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.Executor;

public class EventBusSubscriber {
    @Weak
    public EventBus eventBus;
    public final Executor executor;
    public final Method method;
    public final Object target;

    public EventBusSubscriber(EventBus eventBus, Object obj, Method method) {
        this.eventBus = eventBus;
        Objects.requireNonNull(obj);
        this.target = obj;
        this.method = method;
        // Done before any dispatch so that invoking a non-public listener method does not fail
        // with IllegalAccessException.
        method.setAccessible(true);
        // Read once at construction; dispatch itself does not use it.
        this.executor = eventBus.executor();
    }

    public void dispatch(final Object obj) throws InvocationTargetException {
        try {
            Method method = this.method;
            Object obj2 = this.target;
            Object[] args = new Object[1];
            // A null event fails here with NullPointerException before the reflective call is
            // made.
            Objects.requireNonNull(obj);
            args[0] = obj;
            method.invoke(obj2, args);
        } catch (IllegalArgumentException e) {
            throw new Error(GeneralUtils.concatStrObject("Method rejected target/argument: ", obj), e);
        } catch (IllegalAccessException e2) {
            throw new Error(GeneralUtils.concatStrObject("Method became inaccessible: ", obj), e2);
        } catch (InvocationTargetException e3) {
            // An Error raised inside the listener is rethrown as itself rather than wrapped; any
            // other listener exception reaches the caller still wrapped in
            // InvocationTargetException.
            if (e3.getCause() instanceof Error) {
                throw ((Error) e3.getCause());
            }
            throw e3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EventBusSubscriber) {
            EventBusSubscriber eventBusSubscriber = (EventBusSubscriber) obj;
            // The target is compared by reference, not equals(), matching the identityHashCode
            // used in hashCode.
            if (this.target == eventBusSubscriber.target && this.method.equals(eventBusSubscriber.method)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a method hash of 10 gives (10 + 31) * 31 = 1271, and the target's identity hash
        // is then added to that.
        int methodHash = (this.method.hashCode() + 31) * 31;
        return System.identityHashCode(this.target) + methodHash;
    }

    public static final class SynchronizedSubscriber extends EventBusSubscriber {
        @Override
        public void dispatch(Object obj) throws InvocationTargetException {
            // Locks on this subscriber, so at most one event at a time runs through its listener
            // method even when several threads dispatch at once.
            synchronized (this) {
                super.dispatch(obj);
            }
        }

        public SynchronizedSubscriber(EventBus eventBus, Object obj, Method method, SubscriberAccessTag accessTag) {
            super(eventBus, obj, method);
        }
    }
}
