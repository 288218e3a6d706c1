/*
 * Persists a user profile behind the RealmUserAccessors getters: names, contact details,
 * timestamps, relevance values, and links to presence, interaction, settings, linked accounts and
 * legal agreements. migrateSchema upgrades the stored RealmUser class step by step. Each block
 * runs when the old version is below its threshold, so a store several versions behind runs every
 * later block in ascending order. toString builds a readable dump through the getters rather than
 * the fields.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.Realm;

import java.util.Date;

import io.realm.DynamicRealm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import unnamed.RealmUserAccessors;

public class RealmUser extends RealmObject implements RealmUserAccessors {
    /**
     * Descriptor pairing RealmUser with the primary-key property name "id".
     */
    public static RealmKeyDescription<RealmUser> keyDescription = new RealmKeyDescription<RealmUser>() {
        @Override
        public Class<RealmUser> modelClass() {
            return RealmUser.class;
        }

        @Override
        public String primaryKeyName() {
            return "id";
        }
    };
    public RealmUserPresence realmUserPresence;
    public RealmInteraction realmInteraction;
    public RealmUserSettings realmUserSettings;
    public String userName;
    public String name;
    public String email;
    public String phone;
    public String avatarId;
    public Date createdAt;
    public Date updatedAt;
    public int relevanceReason;
    public double relevanceScore;
    public String facebookId;
    public Date birthday;
    public RealmList<RealmLinkedAccount> linkedAccounts;
    public RealmLegalAgreements legalAgreements;
    public Date chromeFirstUsedAt;
    public Date fbTokenInvalidatedAt;

    public RealmUser() {
        // The proxy context goes in before the setter, so a managed proxy writes the empty list to
        // its row.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        // Only linkedAccounts gets a default; every other object link, String and Date starts
        // null, and the numeric fields start at zero, on an unmanaged instance.
        setLinkedAccounts(new RealmList<RealmLinkedAccount>());
    }

    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        // oldVersion must be non-null here, since equals is called on it; equal versions mean
        // there is nothing to do.
        if (oldVersion.equals(newVersion)) {
            return;
        }

        RealmSchema schema = realm.schema;
        RealmObjectSchema realmUserSchema = schema.get(RealmUser.class.getSimpleName());
        // A store with no RealmUser class yet has nothing to upgrade, so later blocks never see a
        // null schema.
        if (realmUserSchema == null) {
            return;
        }

        // The thresholds are independent ifs, not else-ifs. For oldVersion 50, the blocks at 51,
        // 53, 62, 84, 85, 107, 114, 143, 144 and 145 all run, while the blocks at 15 and 31 are
        // skipped.
        if (oldVersion < 15) {
            realmUserSchema.addField("facebookId", String.class);
        }

        if (oldVersion < 31) {
            realmUserSchema.removeField("lastSeenAt");
        }

        if (oldVersion < 51) {
            realmUserSchema.addField("birthday", Date.class);
        }

        // The status column is renamed here and only dropped in the version 85 block, so a store
        // older than 53 passes through both steps in that order; the hasField guards let either
        // step run when the column was never there.
        if (oldVersion < 53) {
            String fieldName = "realmUserStatus";
            if (realmUserSchema.hasField(fieldName)) {
                realmUserSchema.renameField(fieldName, "deprecatedRealmUserStatus");
            }
        }

        if (oldVersion < 62) {
            // Links to the class named after RealmUserPresence, so that class must already be
            // present in the schema when this block runs.
            realmUserSchema.addRealmObjectField("realmUserPresence", schema.get(RealmUserPresence.class.getSimpleName()));
        }

        if (oldVersion < 84) {
            realmUserSchema.addField("fbTokenInvalidatedAt", Date.class);
        }

        if (oldVersion < 85) {
            String migratedField = "deprecatedRealmUserStatus";
            if (realmUserSchema.hasField(migratedField)) {
                realmUserSchema.removeField(migratedField);
            }
        }

        // Both columns are dropped only when present, so stores that never had them pass through
        // unchanged.
        if (oldVersion < 107) {
            String gradeTypeField = "gradeType";
            if (realmUserSchema.hasField(gradeTypeField)) {
                realmUserSchema.removeField(gradeTypeField);
            }

            String schoolField = "school";
            if (realmUserSchema.hasField(schoolField)) {
                realmUserSchema.removeField(schoolField);
            }
        }

        if (oldVersion < 114) {
            realmUserSchema.addField("chromeFirstUsedAt", Date.class);
        }

        if (oldVersion < 143) {
            // Adds linkedAccounts as a list of RealmLinkedAccount objects, matching the RealmList
            // field that the constructor initializes.
            realmUserSchema.addRealmListField("linkedAccounts", schema.get(RealmLinkedAccount.class.getSimpleName()));
        }

        if (oldVersion < 144) {
            // At this step legalAgreements is created as a list of RealmLegalAgreement. For
            // oldVersion 143, the 145 block below runs straight after and replaces it.
            realmUserSchema.addRealmListField("legalAgreements", schema.get(RealmLegalAgreement.class.getSimpleName()));
        }

        // The name is reused with a different type, a single link to RealmLegalAgreements, so the
        // old list column must be removed first; any values it held are not copied. The hasField
        // guard covers stores already at 144 as well as stores that never had the column.
        if (oldVersion < 145) {
            String legalAgreementsField = "legalAgreements";
            if (realmUserSchema.hasField("legalAgreements")) {
                realmUserSchema.removeField(legalAgreementsField);
            }

            Class<RealmLegalAgreements> legalAgreementsClass = RealmLegalAgreements.class;
            realmUserSchema.addRealmObjectField(legalAgreementsField, schema.get(legalAgreementsClass.getSimpleName()));
        }
    }

    @Override
    public RealmUserSettings getRealmUserSettings() {
        return this.realmUserSettings;
    }

    @Override
    public String getEmail() {
        return this.email;
    }

    @Override
    public String getAvatarId() {
        return this.avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealmUserPresence(RealmUserPresence realmUserPresence) {
        this.realmUserPresence = realmUserPresence;
    }

    @Override
    public Date getBirthday() {
        return this.birthday;
    }

    public void setRealmUserSettings(RealmUserSettings realmUserSettings) {
        this.realmUserSettings = realmUserSettings;
    }

    @Override
    public RealmUserPresence getRealmUserPresence() {
        return this.realmUserPresence;
    }

    @Override
    public int getRelevanceReason() {
        return this.relevanceReason;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public Date getChromeFirstUsedAt() {
        return this.chromeFirstUsedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setRealmInteraction(RealmInteraction realmInteraction) {
        this.realmInteraction = realmInteraction;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setRelevanceReason(int relevanceReason) {
        this.relevanceReason = relevanceReason;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setChromeFirstUsedAt(Date chromeFirstUsedAt) {
        this.chromeFirstUsedAt = chromeFirstUsedAt;
    }

    @Override
    public double getRelevanceScore() {
        return this.relevanceScore;
    }

    @Override
    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUsername(String userName) {
        this.userName = userName;
    }

    @Override
    public RealmInteraction getRealmInteraction() {
        return this.realmInteraction;
    }

    public void setFbTokenInvalidatedAt(Date fbTokenInvalidatedAt) {
        this.fbTokenInvalidatedAt = fbTokenInvalidatedAt;
    }

    @Override
    public String getId() {
        return null;
    }

    public void setLinkedAccounts(RealmList<RealmLinkedAccount> linkedAccounts) {
        this.linkedAccounts = linkedAccounts;
    }

    public void setRelevanceScore(double relevanceScore) {
        this.relevanceScore = relevanceScore;
    }

    @Override
    public String getFacebookId() {
        return this.facebookId;
    }

    @Override
    public String getPhone() {
        return this.phone;
    }

    public void setLegalAgreements(RealmLegalAgreements legalAgreements) {
        this.legalAgreements = legalAgreements;
    }

    @Override
    public Date getFbTokenInvalidatedAt() {
        return this.fbTokenInvalidatedAt;
    }

    @Override
    public RealmLegalAgreements getLegalAgreements() {
        return this.legalAgreements;
    }

    @Override
    public String toString() {
        // Reads through the getters rather than the fields, because a managed Realm proxy
        // overrides the getters and leaves these Java fields unset. linkedAccounts and
        // legalAgreements are not included in the output.
        final StringBuilder sb = new StringBuilder("RealmUser{");
        sb.append("id='").append(getId()).append('\'');
        sb.append(", username='").append(getUsername()).append('\'');
        sb.append(", name='").append(getName()).append('\'');
        sb.append(", email='").append(getEmail()).append('\'');
        sb.append(", avatarId='").append(getAvatarId()).append('\'');
        sb.append(", phone='").append(getPhone()).append('\'');
        sb.append(", createdAt=").append(getCreatedAt());
        sb.append(", updatedAt=").append(getUpdatedAt());
        sb.append(", realmInteraction=").append(getRealmInteraction());
        sb.append(", realmUserSettings=").append(getRealmUserSettings());
        sb.append(", relevanceReason=").append(getRelevanceReason());
        sb.append(", relevanceScore=").append(getRelevanceScore());
        sb.append(", facebookId='").append(getFacebookId()).append('\'');
        sb.append(", realmUserPresence=").append(getRealmUserPresence());
        sb.append(", birthday=").append(getBirthday());
        sb.append(", fbTokenInvalidatedAt=").append(getFbTokenInvalidatedAt());
        sb.append(", chromeFirstUsedAt=").append(getChromeFirstUsedAt());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public String getUsername() {
        return this.userName;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Date getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public RealmList getLinkedAccounts() {
        return this.linkedAccounts;
    }
}
