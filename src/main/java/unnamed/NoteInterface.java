/*
 * Read-only accessors for one stored note; the sent time is exposed both as a Date and as separate
 * seconds and nanos.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;
import java.util.Date;

/**
 * The accessors that RealmNote implements.
 */
public interface NoteInterface {
    String getContent();
    RealmFacemail getFacemail();
    String getId();
    String getRecipientId();
    String getSenderId();
    Date getSentAt();
    int getSentAtNanos();
    long getSentAtSeconds();
    boolean isHidden();
    boolean isUnread();
}
