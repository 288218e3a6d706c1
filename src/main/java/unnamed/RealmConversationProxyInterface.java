/*
 * Declares read-only getters for a conversation: id, type ordinal, send date, last message content
 * and sender, and unread, archived and facemail flags.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import java.util.Date;

/**
 * The accessors that RealmConversation implements.
 */
public interface RealmConversationProxyInterface {
    String getId();
    String getLastMessageContent();
    RealmPublicUser getLastMessageSender();
    Date getSentAt();
    int getTypeOrdinal();
    boolean hasUnreadContent();
    boolean isArchived();
    boolean isLatestMessageFacemail();
}
