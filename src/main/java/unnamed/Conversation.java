/*
 * Snapshots a RealmConversation into an immutable row model paired with either a friend (user) or
 * a house, plus the latest sender. isInteractive asks the attached user or house members for
 * online state. equals and hashCode use the same five fields, so list diffing treats two snapshots
 * as equal when only the user, house, sender or isFacemail differ.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmConversation;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;
import java.util.Date;

/** A conversation row (see HPConversations): with a friend (user) or in a house, and its latest message. */
public class Conversation extends IdentifiedBase {
    public final String id;
    public final RealmConversation.Type type;
    public final PublicUserModel user;
    public final HouseModel house;
    public final PublicUserModel sender;
    public final String lastMessageContent;
    public final Date sentAt;
    public final boolean hasUnreadContent;
    /** Whether the last message is a facemail rather than a text note. */
    public final boolean isFacemail;

    /**
     * Friend form: house is left null. Note the argument order differs from the house constructor,
     * where the house comes before the sender.
     */
    public Conversation(RealmConversation rc, PublicUserModel sender, PublicUserModel user) {
        this(rc, sender, user, null);
    }

    /**
     * House form: user is left null, so isInteractive falls through to the member scan.
     */
    public Conversation(RealmConversation rc, HouseModel house, PublicUserModel sender) {
        this(rc, sender, null, house);
    }

    private Conversation(RealmConversation rc, PublicUserModel sender, PublicUserModel user, HouseModel house) {
        this.id = rc.getId();
        this.type = rc.getType();
        this.sender = sender;
        this.user = user;
        this.house = house;
        this.lastMessageContent = rc.getLastMessageContent();
        this.sentAt = rc.getSentAt();
        this.hasUnreadContent = rc.hasUnreadContent();
        this.isFacemail = rc.latestMessageFacemail;
    }

    /** Someone in the conversation is online to talk to: the user, or any member of the house. */
    public boolean isInteractive() {
        // A set user decides the answer on its own, even when a house is also present.
        if (user != null) {
            return user.isOnline();
        }
        if (house != null) {
            for (PublicUserModel member : house.getMembers()) {
                // The signed-in user is skipped, so a house where only self is online counts as
                // not interactive.
                if (!member.isSelf && member.isOnline()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Conversation)) {
            return false;
        }
        Conversation that = (Conversation) o;
        // Compares only id, type, unread flag, sentAt and message text; sentAt and content may be
        // null on both sides and still match.
        return id.equals(that.id) && type == that.type && hasUnreadContent == that.hasUnreadContent
                && (sentAt != null ? sentAt.equals(that.sentAt) : that.sentAt == null)
                && (lastMessageContent != null ? lastMessageContent.equals(that.lastMessageContent) : that.lastMessageContent == null);
    }

    @Override
    public int hashCode() {
        // hashCodeValue acts as a cache marked unset by -1; it is computed once from the same
        // fields equals compares, keeping the two consistent.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{id, type, sentAt, lastMessageContent, hasUnreadContent});
        }
        return this.hashCodeValue;
    }
}
