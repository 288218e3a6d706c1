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

/**
 * Realm model for a user, linking to the user's presence, interaction, settings, linked accounts
 * and legal agreements.
 */
public class RealmUser extends RealmObject implements RealmUserAccessors {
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
        ((RealmObjectProxy) this).E3();
        realmSet$linkedAccounts(new RealmList<RealmLinkedAccount>());
    }

    /**
     * Each block below runs when oldVersion is under its threshold, so a store several versions
     * behind applies every later step in ascending order. For example, a store at version 50 runs
     * the steps for 51, 53, 62 and so on. oldVersion must not be null, or equals throws.
     */
    public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
        if (oldVersion.equals(newVersion)) {
            return;
        }

        RealmSchema schema = realm.n;
        RealmObjectSchema realmUserSchema = schema.d(RealmUser.class.getSimpleName());
        if (realmUserSchema == null) {
            return;
        }

        if (oldVersion < 15) {
            realmUserSchema.a("facebookId", String.class);
        }

        // This removal has no existence check, unlike the later ones.
        if (oldVersion < 31) {
            realmUserSchema.n("lastSeenAt");
        }

        if (oldVersion < 51) {
            realmUserSchema.a("birthday", Date.class);
        }

        // The field is renamed here rather than dropped so its data survives; the renamed field is
        // then removed in the version 85 step.
        if (oldVersion < 53) {
            String fieldName = "realmUserStatus";
            if (realmUserSchema.m(fieldName)) {
                realmUserSchema.p(fieldName, "deprecatedRealmUserStatus");
            }
        }

        // Adds a link to the presence object. The RealmUserPresence schema must already exist,
        // since it is fetched here.
        if (oldVersion < 62) {
            realmUserSchema.f("realmUserPresence", schema.d(RealmUserPresence.class.getSimpleName()));
        }

        if (oldVersion < 84) {
            realmUserSchema.a("fbTokenInvalidatedAt", Date.class);
        }

        if (oldVersion < 85) {
            String migratedField = "deprecatedRealmUserStatus";
            if (realmUserSchema.m(migratedField)) {
                realmUserSchema.n(migratedField);
            }
        }

        if (oldVersion < 107) {
            String gradeTypeField = "gradeType";
            if (realmUserSchema.m(gradeTypeField)) {
                realmUserSchema.n(gradeTypeField);
            }

            String schoolField = "school";
            if (realmUserSchema.m(schoolField)) {
                realmUserSchema.n(schoolField);
            }
        }

        if (oldVersion < 114) {
            realmUserSchema.a("chromeFirstUsedAt", Date.class);
        }

        // linkedAccounts is added as a list of RealmLinkedAccount.
        if (oldVersion < 143) {
            realmUserSchema.d("linkedAccounts", schema.d(RealmLinkedAccount.class.getSimpleName()));
        }

        // legalAgreements is first added as a list of RealmLegalAgreement; the version 145 step
        // replaces it.
        if (oldVersion < 144) {
            realmUserSchema.d("legalAgreements", schema.d(RealmLegalAgreement.class.getSimpleName()));
        }

        // Drops the list form if present and re-adds legalAgreements as a single link to
        // RealmLegalAgreements. A store upgraded from below 144 runs both steps in order.
        if (oldVersion < 145) {
            String legalAgreementsField = "legalAgreements";
            if (realmUserSchema.m("legalAgreements")) {
                realmUserSchema.n(legalAgreementsField);
            }

            Class<RealmLegalAgreements> legalAgreementsClass = RealmLegalAgreements.class;
            realmUserSchema.f(legalAgreementsField, schema.d(legalAgreementsClass.getSimpleName()));
        }
    }

    @Override
    public RealmUserSettings realmGet$realmUserSettings() {
        return this.realmUserSettings;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public String realmGet$avatarId() {
        return this.avatarId;
    }

    public void realmSet$avatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$realmUserPresence(RealmUserPresence realmUserPresence) {
        this.realmUserPresence = realmUserPresence;
    }

    @Override
    public Date realmGet$birthday() {
        return this.birthday;
    }

    public void realmSet$realmUserSettings(RealmUserSettings realmUserSettings) {
        this.realmUserSettings = realmUserSettings;
    }

    @Override
    public RealmUserPresence realmGet$realmUserPresence() {
        return this.realmUserPresence;
    }

    @Override
    public int realmGet$relevanceReason() {
        return this.relevanceReason;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public Date realmGet$chromeFirstUsedAt() {
        return this.chromeFirstUsedAt;
    }

    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void realmSet$realmInteraction(RealmInteraction realmInteraction) {
        this.realmInteraction = realmInteraction;
    }

    public void realmSet$birthday(Date birthday) {
        this.birthday = birthday;
    }

    public void realmSet$relevanceReason(int relevanceReason) {
        this.relevanceReason = relevanceReason;
    }

    public void realmSet$facebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void realmSet$chromeFirstUsedAt(Date chromeFirstUsedAt) {
        this.chromeFirstUsedAt = chromeFirstUsedAt;
    }

    @Override
    public double realmGet$relevanceScore() {
        return this.relevanceScore;
    }

    @Override
    public Date realmGet$updatedAt() {
        return this.updatedAt;
    }

    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public RealmInteraction realmGet$realmInteraction() {
        return this.realmInteraction;
    }

    public void realmSet$fbTokenInvalidatedAt(Date fbTokenInvalidatedAt) {
        this.fbTokenInvalidatedAt = fbTokenInvalidatedAt;
    }

    /**
     * Returns null here, so the id shown by toString is always null.
     */
    @Override
    public String realmGet$id() {
        return null;
    }

    public void realmSet$linkedAccounts(RealmList linkedAccounts) {
        this.linkedAccounts = linkedAccounts;
    }

    public void realmSet$relevanceScore(double relevanceScore) {
        this.relevanceScore = relevanceScore;
    }

    @Override
    public String realmGet$facebookId() {
        return this.facebookId;
    }

    @Override
    public String realmGet$phone() {
        return this.phone;
    }

    public void realmSet$legalAgreements(RealmLegalAgreements legalAgreements) {
        this.legalAgreements = legalAgreements;
    }

    @Override
    public Date realmGet$fbTokenInvalidatedAt() {
        return this.fbTokenInvalidatedAt;
    }

    @Override
    public RealmLegalAgreements realmGet$legalAgreements() {
        return this.legalAgreements;
    }

    /**
     * Prints most fields but leaves out linkedAccounts and legalAgreements.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RealmUser{");
        sb.append("id='").append(realmGet$id()).append('\'');
        sb.append(", username='").append(realmGet$userName()).append('\'');
        sb.append(", name='").append(realmGet$name()).append('\'');
        sb.append(", email='").append(realmGet$email()).append('\'');
        sb.append(", avatarId='").append(realmGet$avatarId()).append('\'');
        sb.append(", phone='").append(realmGet$phone()).append('\'');
        sb.append(", createdAt=").append(realmGet$createdAt());
        sb.append(", updatedAt=").append(realmGet$updatedAt());
        sb.append(", realmInteraction=").append(realmGet$realmInteraction());
        sb.append(", realmUserSettings=").append(realmGet$realmUserSettings());
        sb.append(", relevanceReason=").append(realmGet$relevanceReason());
        sb.append(", relevanceScore=").append(realmGet$relevanceScore());
        sb.append(", facebookId='").append(realmGet$facebookId()).append('\'');
        sb.append(", realmUserPresence=").append(realmGet$realmUserPresence());
        sb.append(", birthday=").append(realmGet$birthday());
        sb.append(", fbTokenInvalidatedAt=").append(realmGet$fbTokenInvalidatedAt());
        sb.append(", chromeFirstUsedAt=").append(realmGet$chromeFirstUsedAt());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public String realmGet$userName() {
        return this.userName;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public RealmList realmGet$linkedAccounts() {
        return this.linkedAccounts;
    }
}
