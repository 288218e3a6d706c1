/*
 * Passes all but its last constructor argument to fj and keeps that last int as order; comparison
 * by order makes sorting put higher orders first.
 */
package unnamed;

import android.text.Layout;

import androidx.annotation.NonNull;

public final class SortedTextLayout extends fj implements Comparable {
    public final int order;

    public SortedTextLayout(CharSequence charSequence, Layout.Alignment alignment, float f, int i, int i2, float f2, int i3, float f3, boolean z, int i4, int i5) {
        super(charSequence, alignment, f, i, i2, f2, i3, f3, z, i4);
        this.order = i5;
    }

    @Override
    public int compareTo(@NonNull Object obj) {
        // Example: this.order 5 compared with 2 returns -1, so 5 sorts ahead of 2.
        int i = ((SortedTextLayout) obj).order;
        int i2 = this.order;
        if (i < i2) {
            return -1;
        }
        return i > i2 ? 1 : 0;
    }
}
