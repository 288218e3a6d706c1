/*
 * Static set of typed field descriptors for RealmNote, each pairing the model class with a field
 * name string, so renaming a model field means editing these literals. The static block builds the
 * first group; the uppercase fields below are initialized after it, in textual order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;
import com.ralviza.houseparty.core.sync.realm.RealmNote;

public class RealmNoteFields {
    public static final KeyPathModelFactory<RealmNote> idColumn;
    public static final KeyPathModelFactory<RealmNote> senderIdColumn;
    public static final KeyPathModelFactory<RealmNote> recipientIdColumn;
    public static final StringFieldFilter<RealmNote> contentColumn;
    public static final FieldProperty<RealmNote> sentAtColumn;
    public static final NumberFieldProperty<RealmNote> sentAtSecondsColumn;
    public static final BooleanFieldProperty<RealmNote> isUnreadColumn;
    public static final RealmRelationship<RealmNote, RealmFacemail> facemailColumn;

    static {
        // id, senderId and recipientId share one descriptor type; content, sentAt, sentAtSeconds
        // and isUnread each get a different one.
        idColumn = new KeyPathModelFactory<>(RealmNote.class, "id");
        senderIdColumn = new KeyPathModelFactory<>(RealmNote.class, "senderId");
        recipientIdColumn = new KeyPathModelFactory<>(RealmNote.class, "recipientId");
        contentColumn = new StringFieldFilter<>(RealmNote.class, "content");
        sentAtColumn = new FieldProperty<>(RealmNote.class, "sentAt");
        sentAtSecondsColumn = new NumberFieldProperty<>(RealmNote.class, "sentAtSeconds");
        Intrinsics.checkNotNullParameter(RealmNote.class, "modelClass");
        Intrinsics.checkNotNullParameter("sentAtNanos", "name");
        isUnreadColumn = new BooleanFieldProperty<>(RealmNote.class, "isUnread");
        Intrinsics.checkNotNullParameter(RealmNote.class, "modelClass");
        Intrinsics.checkNotNullParameter("isHidden", "name");
        facemailColumn = new RealmRelationship<>(RealmNote.class, "facemail");
    }

    /**
     * These are separate QueryField objects over the same names as idColumn, senderIdColumn and
     * recipientIdColumn, not aliases of them.
     */
    public static final QueryField<RealmNote> ID_COLUMN = new QueryField<>(RealmNote.class, "id");
    public static final QueryField<RealmNote> SENDER_ID_COLUMN = new QueryField<>(RealmNote.class, "senderId");
    public static final QueryField<RealmNote> RECIPIENT_ID_COLUMN = new QueryField<>(RealmNote.class, "recipientId");
    /**
     * Unlike its neighbours, this reuses sentAtColumn itself, which depends on the static block
     * above having assigned it first.
     */
    public static final QueryField<RealmNote> SENT_AT_COLUMN = sentAtColumn;
    public static final FieldLink<RealmNote, RealmFacemail> FACEMAIL_COLUMN = new FieldLink<>(RealmNote.class, "facemail");
}
