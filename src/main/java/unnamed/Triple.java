/*
 * Holds three final values, with field-by-field, null-tolerant equality and a hash code that
 * agrees with it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A a, B b, C c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public java.lang.String toString() {
        // Appends the three values separated by ", " and closes with ')'; a null element appends
        // as null.
        StringBuilder sb = GeneralUtils.newStringBuilderWithChar('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(", ");
        sb.append(this.third);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        // Identity returns true at once; otherwise each pair is compared with Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this != obj) {
            if (obj instanceof Triple) {
                Triple triple = (Triple) obj;
                if (!Intrinsics.areEqual(this.first, triple.first) || !Intrinsics.areEqual(this.second, triple.second) || !Intrinsics.areEqual(this.third, triple.third)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        A a = this.first;
        int i2 = 0;
        if (a == null) {
            i = 0;
        } else {
            i = a.hashCode();
        }
        // Combines as (h1*31 + h2)*31 + h3, where a null hashes to 0 and int overflow wraps; for
        // Integers 1, 2 and 3 that is (31+2)*31+3 = 1026.
        int i3 = i * 31;
        B b = this.second;
        if (b == null) {
            i = 0;
        } else {
            i = b.hashCode();
        }
        int i4 = (i3 + i) * 31;
        Object obj = this.third;
        if (obj != null) {
            i2 = obj.hashCode();
        }
        return i4 + i2;
    }
}
