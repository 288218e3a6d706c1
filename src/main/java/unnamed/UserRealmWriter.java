/*
 * Copies a protobuf User into Realm. It finds or creates the user, public-user and presence
 * records under the same id, fills them with profile fields, and links the one presence record to
 * both. Settings, interaction, linked accounts and legal agreements are written through nested
 * runs, each with its own handler object. The last three are written only when the user's
 * included-join paths name them. It returns the user record, or null when the id is empty and
 * nothing is written.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreements;
import com.ralviza.houseparty.core.sync.realm.RealmLinkedAccount;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUser;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;

import java.util.List;

import party.stella.proto.api.User;
import party.stella.proto.api.UserFlag;

public class UserRealmWriter extends RealmTransaction<Object> {
    public static final int DEFAULT_FLAGS = 0;

    public User user;

    public UserRealmWriter(User user) {
        super();
        this.user = user;
    }

    @Override
    public Object execute(Realm realm) {
        RealmUser realmUser = null;
        // A null or empty id skips every write and leaves the result null.
        if (!TextUtils.isEmpty(user.getId())) {
            // Create or update user data.
            realmUser = findOrCreate(RealmUser.keyDescription, user.getId());
            realmUser.setUsername(user.getUsername());
            realmUser.setName(user.getFullName());
            realmUser.setAvatarId(user.getAvatarId().getValue());
            // Absent optional proto fields map to null, so a sync without them clears what was
            // stored.
            realmUser.setPhone(user.hasPhone() ? user.getPhone().getValue() : null);
            realmUser.setCreatedAt(DateFormats.fromTimestamp(user.getCreatedAt()));
            realmUser.setUpdatedAt(DateFormats.fromTimestamp(user.getUpdatedAt()));
            // Relevance is reset to NONE with score -1.0 on every write, whatever was stored
            // before.
            realmUser.setRelevanceReason((short) SuggestionType.NONE.getValue());
            realmUser.setRelevanceScore(-1.0);
            realmUser.setEmail(user.getEmail());
            realmUser.setFacebookId(user.hasFacebookId() ? user.getFacebookId().getValue() : null);
            realmUser.setBirthday(user.hasBirthday() ? DateFormats.fromTimestamp(user.getBirthday()) : null);
            realmUser.setFbTokenInvalidatedAt(user.hasFbTokenInvalidatedAt()
                    ? DateFormats.fromTimestamp(user.getFbTokenInvalidatedAt()) : null);
            realmUser.setChromeFirstUsedAt(user.hasChromeFirstUsedAt()
                    ? DateFormats.fromTimestamp(user.getChromeFirstUsedAt()) : null);

            // Ensure PublicUser is always accurate for user model.
            RealmPublicUser publicUser = findOrCreate(RealmPublicUser.keyDescription, user.getId());
            // Fails unless the record is Realm-managed, since setters on an unmanaged object do
            // not write to the database.
            Checks.checkState(publicUser.isManaged(),
                    "Do Not use map() to construct objects. Use realm.getOrCreate()");
            publicUser.setFullName(user.getFullName());
            publicUser.setUserName(user.getUsername());
            publicUser.setAvatarId(user.getAvatarId().getValue());
            publicUser.setCreatedAt(DateFormats.fromTimestamp(user.getCreatedAt()));
            publicUser.setUpdatedAt(DateFormats.fromTimestamp(user.getUpdatedAt()));
            publicUser.setFbTokenInvalidatedAt(user.hasFbTokenInvalidatedAt()
                    ? DateFormats.fromTimestamp(user.getFbTokenInvalidatedAt()) : null);
            // The suspect flag is recomputed from the flags list each time, so it clears once the
            // flag is dropped.
            publicUser.setSuspect(user.getFlagsList().contains(UserFlag.FriendshipSuspect));
            // Ensure UserPresence is created
            RealmUserPresence realmUserPresence = findOrCreate(RealmUserPresence.keyDescription, user.getId());
            // Set Presence to PublicUser
            publicUser.setUserPresence(realmUserPresence);
            // Also set presence to users
            realmUser.setRealmUserPresence(realmUserPresence);

            // Update the user settings if included.
            if (user.hasSettings()) {
                RealmUserSettings newSettings = (RealmUserSettings) runNested(realm,
                        new SyncUserSettingsTransaction(user.getSettings()),
                        UserSettingsSyncErrorHandler.INSTANCE);
                // Don't null out existing settings unless newSettings is nonnull.
                if (newSettings != null) {
                    realmUser.setRealmUserSettings(newSettings);
                }
            }

            // The join paths gate the three sections below. A join missing from the list leaves
            // that stored relation untouched, while a listed join is rewritten.
            List<String> includedJoins = user.getIncludedJoins().getPathsList();

            // Interactions
            if (includedJoins.contains("interaction")) {
                // If interaction is listed but absent, the stored interaction is cleared. A null
                // result from the nested run keeps the old one.
                if (user.hasInteraction()) {
                    RealmInteraction realmInteraction = (RealmInteraction) runNested(realm, new RealmInteractionTask(user.getInteraction()), InteractionSyncListener.INSTANCE);
                    if (realmInteraction != null) {
                        realmUser.setRealmInteraction(realmInteraction);
                    }
                } else {
                    realmUser.setRealmInteraction(null);
                }
            }

            // Linked accounts
            if (includedJoins.contains("linkedAccounts")) {
                // Linked accounts, like the agreements below, replace the stored value only when
                // the nested run returns non-null; neither has a path that clears the stored
                // value.
                RealmList<RealmLinkedAccount> realmLinkedAccounts = (RealmList<RealmLinkedAccount>) runNested(realm, new LinkedAccountsTransaction(user.getLinkedAccountsList()), LinkedAccountsSyncCallback.INSTANCE);
                if (realmLinkedAccounts != null) {
                    realmUser.setLinkedAccounts(realmLinkedAccounts);
                }
            }

            // Legal agreements.
            if (includedJoins.contains("agreements")) {
                RealmLegalAgreements realmLegalAgreements = (RealmLegalAgreements) runNested(realm,
                        new RealmLegalAgreementsSync(user.getId(),
                        user.getAgreements().getAgreementsList()), SyncAgreementsCallback.INSTANCE);
                if (realmLegalAgreements != null) {
                    realmUser.setLegalAgreements(realmLegalAgreements);
                }
            }
        }

        // Returns the written user record, or null when the id was empty.
        return realmUser;
    }
}
