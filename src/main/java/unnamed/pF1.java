/*
 * A closed range with step 1 whose bounds are e, returned by getStart, and f, returned by g; it is
 * empty when e > f. All empty ranges equal each other and hash to -1, while non-empty ranges need
 * matching bounds and hash to e * 31 + f. For example, 2..5 hashes to 67, h is 1..0 and so is
 * empty, and i is null.
 */
package unnamed;

public final class pF1 extends nF1 implements mF1 {
    public static final pF1 i = null;
    public static final pF1 h = new pF1(1, 0);

    public pF1(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof pF1) {
            if (!isEmpty() || !((pF1) other).isEmpty())
            {
                nF1 other2 = (pF1) other;

                if (this.e != other2.e || this.f != other2.f) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Comparable g() {
        return this.f;
    }

    @Override
    public Comparable getStart() {
        return this.e;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (this.e * 31) + this.f;
    }

    @Override
    public boolean isEmpty() {
        return this.e > this.f;
    }

    @Override
    public String toString() {
        return this.e + ".." + this.f;
    }
}
