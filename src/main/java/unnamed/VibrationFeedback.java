/*
 * Value object pairing a vibration style with a non-negative duration. equals, hashCode and
 * toString all use both fields, so two instances with the same style and duration compare equal
 * and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.IntRange;

public final class VibrationFeedback {

    public final VibrationStyle feedbackStyle;
    public final long duration;


    public VibrationFeedback(VibrationStyle feedbackStyle, @IntRange(from = 0) long duration) {
        // Fails fast on a null style. The @IntRange bound on duration is only a lint check and is
        // not enforced at run time.
        Intrinsics.checkNotNullParameter(feedbackStyle, "feedbackStyle");
        this.feedbackStyle = feedbackStyle;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof VibrationFeedback)) {
            return false;
        }

        VibrationFeedback that = (VibrationFeedback) other;

        // areEqual compares the styles with null-safe equals, while the durations are compared as
        // primitives.
        return Intrinsics.areEqual(feedbackStyle, that.feedbackStyle) && duration == that.duration;
    }

    @Override
    public int hashCode() {
        VibrationStyle feedbackStyle = this.feedbackStyle;
        int hash = 0;
        if (feedbackStyle != null) {
            hash = feedbackStyle.hashCode();
        }

        // Folds the style hash with the duration hash: a style hash of 1 and a duration of 100
        // give 1 * 31 + 100 = 131.
        return hash * 31 + Long.hashCode(duration);
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("VibrationFeedback(feedbackStyle=");
        builder.append(feedbackStyle);
        builder.append(", duration=");

        return GeneralUtils.appendLongAndBuild(builder, duration, ")");
    }
}
