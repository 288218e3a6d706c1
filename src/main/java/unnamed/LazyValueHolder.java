/*
 * Keeps a value as a message, its bytes, or both, in two volatile fields. initValue sets the
 * message and getBytes fills the bytes, each at most once, using double-checked locking. Equality
 * treats two holders as equal when their messages match, or when their bytes match if neither
 * holds a message.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzer;

/**
 * Holds either a message or its byte representation and converts between them on demand.
 */
public class LazyValueHolder {

    static {
        // Runs once, when the class is initialized, before any instance can exist.
        ProtoSupport.init();
    }

    /**
     * Both fields are volatile so that the unlocked first checks in initValue and getBytes see
     * values written under the lock by another thread.
     */
    public volatile MessageLite2 message;
    public volatile ByteSequence bytes;

    /** Returns the size of the held value, or 0 if nothing is set. */
    public final int getSize() {
        // The stored bytes are checked first, so an already serialized value is measured without
        // serializing the message again.
        if (bytes != null) {
            return bytes.size();
        } else if (message != null) {
            return message.serializedSize();
        } else {
            return 0;
        }
    }

    /** Sets the message to the given default if none is set yet, and returns the message. */
    public final MessageLite2 initValue(MessageLite2 defaultValue) {
        // The check is repeated inside the lock because another thread may have set the message
        // between the first check and taking the lock.
        if (message == null) {
            synchronized (this) {
                if (message == null) {
                    try {
                        if (false) {
                            throw (zzer) null;
                        }
                        message = defaultValue;
                        // Once set, bytes is non-null, so a later getBytes returns it at once and
                        // does not serialize the message.
                        bytes = ByteSequence.EMPTY;
                    } catch (zzer e) {
                        // Fall back to the default value.
                        message = defaultValue;
                        bytes = ByteSequence.EMPTY;
                    }
                }
            }
        }
        return message;
    }

    public final ByteSequence getBytes() {
        if (bytes != null) {
            return bytes;
        }
        // Under the lock, the check is repeated so that two racing callers serialize only once and
        // both return the same instance.
        synchronized (this) {
            if (bytes != null) {
                return bytes;
            }
            if (message == null) {
                bytes = ByteSequence.EMPTY;
            } else {
                bytes = message.toBytes();
            }
            return bytes;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyValueHolder)) {
            return false;
        }

        LazyValueHolder other = (LazyValueHolder) obj;
        MessageOrBuilder2 thisMessage = message;
        MessageOrBuilder2 otherMessage = other.message;
        // When only one side holds a message, the other side is given that message's default
        // instance through initValue. This changes the other holder: for example, comparing a
        // holder with a message against an empty one stores a default message in the empty one.
        if (thisMessage == null && otherMessage == null) {
            return getBytes().equals(other.getBytes());
        } else if (thisMessage != null && otherMessage != null) {
            return thisMessage.equals(otherMessage);
        } else if (thisMessage != null) {
            return thisMessage.equals(other.initValue(thisMessage.defaultInstance()));
        } else {
            return initValue(otherMessage.defaultInstance()).equals(otherMessage);
        }
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals even when two equal holders keep their
        // value in different forms, at the cost of every holder landing in the same hash bucket.
        return 1;
    }
}
