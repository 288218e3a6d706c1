/*
 * Immutable holder of four nullable values, two U1 and two V1. The constructor takes them in the
 * order first, second, third, fourth, which differs from the order the fields are declared in.
 */
package unnamed;

import androidx.annotation.Nullable;

public class NullableAnchorPair {
    @Nullable
    public final U1 first;
    @Nullable
    public final V1 third;
    @Nullable
    public final U1 second;
    @Nullable
    public final V1 fourth;

    public NullableAnchorPair(@Nullable U1 first, @Nullable U1 second, @Nullable V1 third, @Nullable V1 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
