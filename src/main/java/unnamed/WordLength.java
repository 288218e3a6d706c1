/*
 * Holds a line's maximum letter count plus mutable text that starts empty. equals and hashCode use
 * only maxLetterCount, so instances with different text compare equal and keep their hash after
 * setText. toString prints "Line(maxLetterCount=N)".
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class WordLength {
    public final int maxLetterCount;
    public String text;

    public static final Companion Companion = new Companion(null);

    /**
     * Rejects null. text is the only mutable field and plays no part in equality.
     */
    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        text = value;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof WordLength
                && maxLetterCount == ((WordLength) other).maxLetterCount;
        }
        return true;
    }

    public int hashCode() {
        return maxLetterCount;
    }

    public String toString() {
        StringBuilder sb = GeneralUtils.newStringBuilderWithString("Line(maxLetterCount=");
        return GeneralUtils.appendIntAndBuild(sb, maxLetterCount, ")");
    }

    public WordLength(int maxLetterCount) {
        this.maxLetterCount = maxLetterCount;
        // Starts as an empty string so text is never null.
        text = "";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
