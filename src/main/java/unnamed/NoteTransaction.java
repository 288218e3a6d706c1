/*
 * Creates a new RealmNote stamped with the current time and with its unread flag cleared, then
 * runs a nested ConversationTransaction on it and returns the note.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmNote;

import java.util.Date;

public class NoteTransaction extends RealmTransaction {
    public final String authorId;
    public final String category;
    public final String body;
    public String title;

    public NoteTransaction(String title, String authorId, String category, String body) {
        this.title = title;
        this.authorId = authorId;
        this.category = category;
        this.body = body;
    }

    @Override
    public Object execute(Realm realm) {
        RealmNote note = realm.createObject(RealmNote.class);
        // Constructor arguments land by position: title becomes the id, authorId the content,
        // category the sender id and body the recipient id.
        note.setId(title);
        note.setContent(authorId);
        note.setSenderId(category);
        note.setRecipientId(body);
        note.setUnreadIfChanged(false);
        note.setSentAt(new Date());

        // The nested transaction runs only after every note field is set, so it sees the complete
        // note.
        runNested(realm, new ConversationTransaction(note), null);

        return note;
    }
}
