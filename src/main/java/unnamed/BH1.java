/*
 * Holds at most one pending element in i, guarded by lock h, where uH1.a means the slot is empty.
 * m hands an element straight to a waiting receiver when the slot is empty and otherwise stores
 * it, so a newer element overwrites one not yet received. v takes the element and empties the
 * slot. x and u report dropped elements through the undelivered handler.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class BH1<E> extends tH1<E> {
    public final ReentrantLock h;
    public Object i;

    public BH1(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
        this.h = new ReentrantLock();
        this.i = uH1.a;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final boolean t() {
        return this.i == uH1.a;
    }

    @Override
    public Object v() {
        ReentrantLock reentrantLock = this.h;
        reentrantLock.lock();
        try {
            Object current = this.i;
            sJ1 symbol = uH1.a;
            // Non-empty: return the element and reset to the sentinel so it is received only once.
            // Empty: return f()'s result if it is non-null, else uH1.d.
            if (current != symbol) {
                this.i = symbol;
                return current;
            } else {
                Object closed = f();
                return closed == null ? uH1.d : closed;
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    // Stores the new value and reports the replaced one as undelivered.
    public final UndeliveredElementException x(Object newValue) {
        // Takes no lock itself, so callers must already hold h, as u and m do.
        Object oldValue = this.i;
        sJ1 symbol = uH1.a;
        UndeliveredElementException undeliveredElementException = null;
        if (!(oldValue == symbol)) {
            Function1<E, Unit> onUndelivered = this.f;
            if (onUndelivered != null) {
                undeliveredElementException = zq0.h0(onUndelivered, oldValue, null, 2);
            }
        }
        this.i = newValue;
        return undeliveredElementException;
    }

    @Override
    public void u(boolean closed) {
        UndeliveredElementException undeliveredElementException;
        ReentrantLock reentrantLock = this.h;
        reentrantLock.lock();
        try {
            undeliveredElementException = x(uH1.a);
        } finally {
            reentrantLock.unlock();
        }
        // The slot is cleared under the lock, but super.u runs before the saved exception is
        // thrown, so the parent step is not skipped when x returned an exception.
        super.u(closed);
        if (undeliveredElementException != null) {
            throw undeliveredElementException;
        }
    }

    @Override
    public String e() {
        return Utils.builderOf("(value=").append(this.i).append(')').toString();
    }

    @Override
    public Object m(E element) {
        HH1<E> lockedObj = null;
        ReentrantLock reentrantLock = this.h;
        reentrantLock.lock();
        try {
            AH1<?> closed = f();
            if (closed != null) {
                return closed;
            }
            // Only an empty slot can be bypassed. Each receiver from o() is tried with g until one
            // returns non-null, an AH1 from o() is returned as is, and null means no receiver is
            // waiting.
            if (this.i == uH1.a) {
                do {
                    lockedObj = o();
                    if (lockedObj == null) {
                        break;
                    }
                    if (lockedObj instanceof AH1) {
                        return lockedObj;
                    }
                } while (lockedObj.g(element, null) == null);
            }
            // No receiver took the element, so it is stored in the slot, replacing any older one,
            // and uH1.b is returned.
            if (lockedObj == null) {
                UndeliveredElementException result = x(element);
                if (result != null) {
                    throw result;
                }
                return uH1.b;
            }
        } finally {
            reentrantLock.unlock();
        }
        // f and c run on the receiver that g accepted, after h has been released.
        lockedObj.f(element);
        return lockedObj.c();
    }

    @Override
    public boolean r(FH1<? super E> receiver) {
        ReentrantLock reentrantLock = this.h;
        reentrantLock.lock();
        try {
            return super.r(receiver);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final boolean s() {
        return false;
    }
}
