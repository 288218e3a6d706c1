/*
 * Holds one chat entry (type, key, title, optional label and thumbnail bitmap), whose identity
 * rests only on type and key.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class ChatMessage {
    public int type;
    public String key;
    public String title;

    @Nullable
    public String label;
    public Bitmap thumbnail;

    public ChatMessage(int type, @Nullable String label, String key, String title, Bitmap thumbnail) {
        this.type = type;
        this.label = label;
        this.key = key;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public boolean equals(Object obj) {
        // Label, title and thumbnail are ignored, so two messages differing only there are equal;
        // this instance's key must be non-null.
        return obj instanceof ChatMessage &&
                this.type == ((ChatMessage) obj).type &&
                this.key.equals(((ChatMessage) obj).key);
    }

    // Every instance hashes alike; equals() decides equality
    @Override
    public int hashCode() {
        return 88;
    }
}
