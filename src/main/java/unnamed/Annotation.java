/*
 * Wraps either a note or a date-based header as one identified item and records which case applies
 * in kind. The constructor fixes the kind once. getId, equals and hashCode then read the stored
 * note or header.
 */
package unnamed;

import java.util.Arrays;
import java.util.Date;

public class Annotation extends IdentifiedBase {
    public final Kind kind;
    public final NoteModel note;
    public final DateIdentity header;

    /**
     * A note wins over a header: a note with null facemail gives NOTE, a note with facemail gives
     * FACEMAIL, and the header is kept only when note is null; both null gives NONE.
     */
    public Annotation(final NoteModel note, final DateIdentity header) {
        if (note != null && note.facemail == null) {
            kind = Kind.NOTE;
            this.note = note;
            this.header = null;
        } else if (note != null && note.facemail != null) {
            kind = Kind.FACEMAIL;
            this.note = note;
            this.header = null;
        } else if (header != null) {
            kind = Kind.HEADER;
            this.note = null;
            this.header = header;
        } else {
            kind = Kind.NONE;
            this.note = null;
            this.header = null;
        }
    }

    public static Annotation ofDate(Date date) {
        return new Annotation(null, new DateIdentity(date));
    }

    @Override
    public String getId() {
        if (note != null) return note.id;
        return header.getId();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Annotation)) return false;
        Annotation that = (Annotation) o;
        // Unequal hash codes rule out equality early, before the field comparisons.
        if (this.hashCode() != o.hashCode()) return false;
        if (kind != that.kind) return false;
        if (note != null ? !note.equals(that.note) : that.note != null) return false;
        if (header != null ? !header.equals(that.header) : that.header != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // -1 marks the inherited cache as not yet computed, so the hash is built on the first call
        // and reused after that.
        if (hashCodeValue == -1) {
            hashCodeValue = Arrays.hashCode(new Object[]{kind, note, header, null});
        }
        return hashCodeValue;
    }

    public enum Kind {
        NONE,
        NOTE,
        FACEMAIL,
        HEADER;
        /**
         * Maps an ordinal back to its constant, e.g. 2 gives FACEMAIL; negative values or 4 and
         * above throw.
         */
        public static Kind from(int type) {
            if (type < 0 || type >= Kind.values().length) {
                throw new IllegalArgumentException("Unknown ordinal");
            }
            return Kind.values()[type];
        }
    }
}
