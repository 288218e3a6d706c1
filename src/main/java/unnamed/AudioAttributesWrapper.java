/*
 * Wraps the three integers that describe audio attributes and builds an Android AudioAttributes
 * from them only when first asked, keeping it for later calls. Equality and hash use only content
 * type, flags and usage, so the cached object never affects them.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.AudioAttributes;

import androidx.annotation.Nullable;

public final class AudioAttributesWrapper {
    /**
     * Shared default with content type 0, flags 0 and usage 1.
     */
    public static final AudioAttributesWrapper DEFAULT = new AudioAttributesWrapper(0, 0, 1, null);
    public final int contentType;
    @Nullable
    public AudioAttributes audioAttributes;
    public final int flags;
    public final int usage;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AudioAttributesWrapper.class != obj.getClass()) {
            return false;
        }
        AudioAttributesWrapper other = (AudioAttributesWrapper) obj;
        if (this.contentType == other.contentType && this.flags == other.flags && this.usage == other.usage) {
            return true;
        }
        return false;
    }

    @TargetApi(21)
    public AudioAttributes getAudioAttributes() {
        // Built lazily and stored, so later calls return the same instance.
        if (this.audioAttributes == null) {
            this.audioAttributes = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(this.flags).setUsage(this.usage).build();
        }
        return this.audioAttributes;
    }

    @Override
    public int hashCode() {
        // Multiplier-31 hash over the three fields; for DEFAULT it is ((527 + 0) * 31 + 0) * 31 +
        // 1 = 506448.
        return (((((527 + this.contentType) * 31) + this.flags) * 31) + this.usage);
    }

    public AudioAttributesWrapper(int contentType, int flags, int usage, AudioAttributesMarker marker) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }
}
