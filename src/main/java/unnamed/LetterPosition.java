/*
 * Pairs a letter view with a mutable x and y position and gives the pair value equality over all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LetterPosition {
    public final LetterView letterView;
    public float xPosition;
    public float yPosition;

    public LetterPosition(LetterView letterView, float xPosition, float yPosition) {
        Intrinsics.checkNotNullParameter(letterView, "letterView");
        this.letterView = letterView;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
    }

    @Override
    public String toString() {
        return new StringBuilder("Letter(letterView=").append(letterView)
                .append(", xPosition=").append(xPosition)
                .append(", yPosition=").append(yPosition).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Combines the fields as (view hash * 31 + bits of x) * 31 + bits of y; since both
        // positions are mutable, moving an instance changes its hash.
        int result = (letterView != null ? letterView.hashCode() : 0) * 31;
        result = (result + Float.floatToIntBits(xPosition)) * 31;
        return Float.floatToIntBits(yPosition) + result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LetterPosition) {
                LetterPosition other = (LetterPosition)obj;
                // Float.compare agrees with the bit-based hash: NaN equals NaN, but 0.0 and -0.0
                // are different.
                if (Intrinsics.areEqual(letterView, other.letterView) &&
                        Float.compare(xPosition, other.xPosition) == 0 &&
                        Float.compare(yPosition, other.yPosition) == 0) {

                    return true;
                }
            }

            return false;
        }

        return true;
    }
}
