package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import java.util.Date;

/**
 * The accessors that RealmConversation, RealmConversationProxy implement.
 */
public interface RealmConversationProxyInterface {
    boolean getArchived();
    boolean getHasUnreadContent();
    String getId();
    String getLastMessageContent();
    RealmPublicUser getLastMessageSender();
    boolean getLatestMessageFacemail();
    Date getSentAt();
    int getType2();
    int getTypeOrdinal();
    boolean hasUnreadContent();
    boolean isArchived();
    boolean isLatestMessageFacemail();
    void setArchived(boolean value);
    void setHasUnreadContent(boolean value);
    void setLastMessageContent(String value);
    void setLastMessageSender(RealmPublicUser value);
    void setLatestMessageFacemail(boolean value);
    void setSentAt(Date value);
    void setType(int value);
}
