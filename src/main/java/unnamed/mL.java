/*
 * Implements per-message operations by working on two parts of each message, b.a(message) and
 * d.b(message). Size, hashing, equality and merging combine both parts, but only include the
 * second when c is true; writing emits the d.b entries first and then has b write the rest.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class mL<T> implements vL<T> {
    public final IL<?, ?> b;
    public final boolean c;
    public final qK<?> d;
    public final gL a;

    public mL(IL<?, ?> b, qK<?> d, gL a) {
        this.b = b;
        // c is fixed once at construction from d.d(a) and controls every extension step below.
        c = d.d(a);
        this.d = d;
        this.a = a;
    }

    @Override
    public final void a(T message) {
        b.e(message);
        d.f(message);
    }

    @Override
    public final int b(T message) {
        IL<?, ?> schema = this.b;
        int size = ((IL) schema).g(schema.a(message));
        int i = 0;
        int total = size + 0;
        if (c) {
            rK<?> extensions = d.b(message);
            int extensionsSize = 0;
            // The extension size adds rK.k over indexes 0 to e() minus 1, and then over the
            // entries returned by g().
            for (; i < extensions.a.e(); i++) {
                extensionsSize += rK.k(extensions.a.d(i));
            }
            for (Map.Entry<?, Object> entry : extensions.a.g()) {
                extensionsSize += rK.k(entry);
            }
            total += extensionsSize;
        }
        return total;
    }

    @Override
    public final int c(T message) {
        int hashCode = b.a(message).hashCode();
        // Example: a base hash of 10 and an extension hash of 3 give 10 * 53 + 3 = 533.
        return c ? hashCode * 53 + d.b(message).hashCode() : hashCode;
    }

    @Override
    public final boolean d(T first, T second) {
        // Messages are unequal as soon as their b.a parts differ, and extensions are compared only
        // when c is true.
        if (!b.a(first).equals(b.a(second))) {
            return false;
        }
        if (c) {
            return d.b(first).equals(d.b(second));
        }
        return true;
    }

    @Override
    public final boolean e(T message) {
        return d.b(message).m();
    }

    @Override
    public final void f(T message, T other) {
        // Writes the result of b.d over both messages' b.a parts back into message, then merges
        // extensions through xL.i when c is true.
        IL<?, ?> schema = this.b;
        Class<?> messageClass = xL.a;
        ((IL) schema).c(message, ((IL) schema).d(schema.a(message), schema.a(other)));
        if (c) {
            xL.i(d, message, other);
        }
    }

    @Override
    public final void g(T message, aM writer) throws IOException {
        Iterator iterator = d.b(message).l();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            tK descriptor = (tK) entry.getKey();
            // Every entry must have a zzc() of bM.MESSAGE with e() and f() both false, or writing
            // stops with IllegalStateException.
            if (descriptor.zzc() != bM.MESSAGE || descriptor.e() || descriptor.f()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // NK entries are written as the bytes that c() returns and other entries as their
            // value, both under the descriptor's number.
            if (entry instanceof NK) {
                int number = descriptor.zza();
                dK bytes = ((LK) ((NK) entry).e.getValue()).c();
                ((oK) writer).c(number, bytes);
                continue;
            }
            int number = descriptor.zza();
            Object value = entry.getValue();
            ((oK) writer).c(number, value);
        }
        // b writes its part only after all extension entries have been written.
        IL<?, ?> schema = this.b;
        ((IL) schema).f(schema.a(message), writer);
    }
}
