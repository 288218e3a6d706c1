/*
 * Models a phone contact as a Realm object. It holds the number, the name stored in the phone, a
 * sort index, a score and a flag, and it links to a public user and a local contact. migrateSchema
 * works through three version thresholds in order. The last threshold deletes every stored contact
 * before replacing the primary key with a new id field. toString builds its text from the getters.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.RealmContactProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;

public class RealmContact extends RealmObject implements RealmContactProxyInterface {

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Constructor and Realm Migration
    ---------------------------------------------------------------------------------------------------------------------
    */
    public RealmContact() {
        super();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // The score starts at 0 once the object context is in place, so a fresh contact never
        // carries an unset score.
        setScore(0);
    }

    /**
     * Each step applies when the stored version is below its threshold. A store at 60 gets score,
     * then the delete and new key. A store at 47 gets the link, score, and the delete and new key.
     * A store at 131 or higher is left as it is.
     */
    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        if (oldVersion.equals(newVersion)) {
            return;
        }

        final String name = RealmContact.class.getSimpleName();
        RealmObjectSchema schema = realm.getSchema().get(name);

        if (oldVersion < 48) {
            // The link target is found by the simple name of RealmLocalContact, so that class's
            // schema has to be present for the link column to be created.
            schema.addRealmObjectField("realmLocalContact", realm.getSchema().get(RealmLocalContact.class.getSimpleName()));
        }

        if (oldVersion < 65) {
            schema.addField("score", double.class);
        }

        // Because every row is deleted first, a store at 130 loses all its contacts at this step.
        // No existing rows remain to share a default value in the new id key.
        if (oldVersion < 131) {
            // Stored contacts are dropped before the primary key is replaced
            realm.delete(RealmContact.class.getSimpleName());
            schema.removePrimaryKey();
            schema.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
        }
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Fields
    ---------------------------------------------------------------------------------------------------------------------
    */
    public String phoneNumber;
    public String nameInPhone;
    public int sortIndex;
    public double score;
    public RealmPublicUser publicUser;
    public boolean flagged;
    public RealmLocalContact localContact;

    /*
    ---------------------------------------------------------------------------------------------------------------------
    KeyDescription
    ---------------------------------------------------------------------------------------------------------------------
    */
    public static RealmKeyDescription<RealmContact> KEY_DESCRIPTION = new RealmKeyDescription<RealmContact>() {
        @Override
        public Class<RealmContact> modelClass() {
            return RealmContact.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };

    /*
    ---------------------------------------------------------------------------------------------------------------------
    Public Methods
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public String toString() {
        // Values are read through the getters rather than the fields, so the printed id is
        // whatever getId returns. Only id, number, name and score appear; the flag, sort index and
        // links are left out.
        return new StringBuilder()
                .append("RealmContact{")
                .append("id=").append(getId())
                .append(", phoneNumber=").append(getPhoneNumber())
                .append(", nameInPhone=").append(getNameInPhone())
                .append(", score=").append(getScore())
                .append('}')
                .toString();
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmContact Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    /*
    ---------------------------------------------------------------------------------------------------------------------
    RealmObject Accessors
    ---------------------------------------------------------------------------------------------------------------------
    */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getNameInPhone() {
        return nameInPhone;
    }

    public void setNameInPhone(String nameInPhone) {
        this.nameInPhone = nameInPhone;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public RealmLocalContact getLocalContact() {
        return localContact;
    }

    public void setLocalContact(RealmLocalContact realmLocalContact) {
        this.localContact = realmLocalContact;
    }

    @Override
    public RealmPublicUser getPublicUser() {
        return publicUser;
    }

    public void setPublicUser(RealmPublicUser publicUser) {
        this.publicUser = publicUser;
    }

    @Override
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

}
