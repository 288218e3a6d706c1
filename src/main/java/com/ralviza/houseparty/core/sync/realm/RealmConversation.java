package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Date;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.RealmConversationProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;

/**
 * Conversation summary: type, last message preview and sender, send time, and archive and unread
 * flags.
 */
public class RealmConversation extends RealmObject implements RealmConversationProxyInterface {

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Constructor and Realm Migration
    ---------------------------------------------------------------------------------------------------------------------
    */
    public RealmConversation() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        if (oldVersion.equals(newVersion)) {
            return;
        }

        final String name = RealmConversation.class.getSimpleName();
        RealmObjectSchema schema = realm.getSchema().get(name);

        // Everything is added in one step, with the sender linked to the RealmPublicUser schema.
        if (oldVersion < 89) {
            schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("type", int.class)
                    .addField("lastMessageContent", String.class)
                    .addRealmObjectField("lastMessageSender", realm.getSchema().get(RealmPublicUser.class.getSimpleName()))
                    .addField("sentAt", Date.class)
                    .addField("isArchived", boolean.class)
                    .addField("isLatestMessageFacemail", boolean.class)
                    .addField("hasUnreadContent", boolean.class);
        }
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Fields
    ---------------------------------------------------------------------------------------------------------------------
    */
    public int type;
    public String lastMessageContent;
    public RealmPublicUser lastMessageSender;
    public Date sentAt;
    public boolean latestMessageFacemail;
    public boolean hasUnreadContent;
    public boolean archived;

    /*
    ---------------------------------------------------------------------------------------------------------------------
    KeyDescription
    ---------------------------------------------------------------------------------------------------------------------
    */
    public static RealmKeyDescription<RealmConversation> KEY_DESCRIPTION = new RealmKeyDescription<RealmConversation>() {
        @Override
        public Class<RealmConversation> modelClass() {
            return RealmConversation.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Conversation Type
    ---------------------------------------------------------------------------------------------------------------------
    */
    public enum Type {
        USER,
        HOUSE
    }

    /*
     ---------------------------------------------------------------------------------------------------------------------
     Public Methods
     ---------------------------------------------------------------------------------------------------------------------
     */
    public Type getType() {
        return Type.values()[getTypeOrdinal()];
    }

    @Override
    public Date getSentAt() {
        return sentAt;
    }

    /**
     * Writes only when the value changes, so setting the same archived flag again does no write.
     */
    public void updateArchived(boolean newArchived) {
        if (isArchived() != newArchived) {
            setArchived(newArchived);
        }
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmConversation Fields
    ---------------------------------------------------------------------------------------------------------------------
    */

    @Override
    public String getId() {
        return null;
    }

    @Override
    public int getTypeOrdinal() {
        return type;
    }

    @Override
    public String getLastMessageContent() {
        return lastMessageContent;
    }

    @Override
    public RealmPublicUser getLastMessageSender() {
        return lastMessageSender;
    }

    @Override
    public boolean isLatestMessageFacemail() {
        return latestMessageFacemail;
    }

    @Override
    public boolean isArchived() {
        return archived;
    }

    @Override
    public boolean hasUnreadContent() {
        return hasUnreadContent;
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmObject Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    public void setType(int type) {
        this.type = type;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public void setLastMessageSender(RealmPublicUser lastMessageSender) {
        this.lastMessageSender = lastMessageSender;
    }

    public void setSentAt(Date sentAt) {
        this.sentAt = sentAt;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setLatestMessageFacemail(boolean latestMessageFacemail) {
        this.latestMessageFacemail = latestMessageFacemail;
    }

    public void setHasUnreadContent(boolean hasUnreadContent) {
        this.hasUnreadContent = hasUnreadContent;
    }

}
