/*
 * Immutable value describing audio output support: a sorted copy of supported encoding values plus
 * a maximum channel count. Equality and hashing use both fields, and sorting at construction makes
 * instances built from the same encodings in any order equal.
 */
package unnamed;

import android.annotation.TargetApi;

import androidx.annotation.Nullable;

import java.util.Arrays;

@TargetApi(21)
public final class AudioCapabilities {
    /**
     * Default holds the single encoding value 2 and a channel limit of 2.
     */
    public static final AudioCapabilities DEFAULT_CAPABILITIES = new AudioCapabilities(new int[]{2}, 2);
    public final int maxChannelCount;
    public final int[] supportedEncodings;

    public AudioCapabilities(@Nullable int[] supportedEncodings, int maxChannelCount) {
        if (supportedEncodings != null) {
            // Copying means later writes to the caller's array cannot change this object; sorting
            // then makes {3, 2} and {2, 3} produce equal instances.
            this.supportedEncodings = Arrays.copyOf(supportedEncodings, supportedEncodings.length);
            Arrays.sort(this.supportedEncodings);
        } else {
            // A null input becomes an empty array, so equals, hashCode and toString never meet
            // null.
            this.supportedEncodings = new int[0];
        }
        this.maxChannelCount = maxChannelCount;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities audioCapabilities = (AudioCapabilities) obj;
        return Arrays.equals(this.supportedEncodings, audioCapabilities.supportedEncodings) && this.maxChannelCount == audioCapabilities.maxChannelCount;
    }

    public int hashCode() {
        // Example: encodings {2} and 2 channels give Arrays.hashCode = 31 + 2 = 33, then 33 * 31 +
        // 2 = 1025.
        return (Arrays.hashCode(this.supportedEncodings) * 31) + this.maxChannelCount;
    }

    public String toString() {
        return new StringBuilder("AudioCapabilities[maxChannelCount=").append(this.maxChannelCount).append(", supportedEncodings=").append(Arrays.toString(this.supportedEncodings)).append("]").toString();
    }
}
