/*
 * Immutable snapshot of a user account built from a RealmUser in a single constructor pass. It
 * derives a PublicUserModel marked as self, with presence, and copies settings, phone, email,
 * username and timestamps, each left null when the realm value is absent or the email fails
 * validation. Linked accounts are reduced to those carrying an Epic account, and legal agreements
 * to the Fortnite casting kind; hasEpicAccount and hasCastingAgreement query those filtered lists.
 * equals and hashCode cover the same eleven fields, with the hash cached in the inherited
 * hashCodeValue.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmEpicAccount;
import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreement;
import com.ralviza.houseparty.core.sync.realm.RealmLinkedAccount;
import com.ralviza.houseparty.core.sync.realm.RealmUser;
import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.UserPresenceModel;
import com.ralviza.houseparty.utils.StringValidationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import party.stella.proto.api.Agreement;

public class UserAccountModel extends IdentifiedBase {

    public final PublicUserModel publicUser;
    public final String userId;

    public final UserSettingsSnapshot settings;

    public final SearchParams phone;
    public final EmailAddress email;

    /**
     * Filled only by the constructor; final fixes the reference, but the list itself stays
     * mutable.
     */
    public final List<LinkedAccountModel> linkedAccounts = new ArrayList<LinkedAccountModel>();

    public final List<AgreementModel> legalAgreements = new ArrayList<AgreementModel>();

    public final String username;

    public final Date createdAt;
    public final Date updatedAt;
    public final Date joinedAt;

    /**
     * realmObj must not be null, nor may its linked-account collection, since the loop iterates it
     * directly; a null legal agreements holder is skipped.
     */
    public UserAccountModel(final RealmUser realmObj) {
        final PublicUserModel.Builder builder = new PublicUserModel.Builder();
        builder.id = realmObj.getId();
        builder.username = realmObj.getUsername();
        builder.fullName = realmObj.getName();
        builder.avatarId = realmObj.getAvatarId();
        builder.createdAt = realmObj.getCreatedAt();
        builder.updatedAt = realmObj.getUpdatedAt();
        // Every model built here marks its public user as self.
        builder.isSelf = true;

        final UserPresenceModel.Builder userPresenceBuilder = new UserPresenceModel.Builder();
        userPresenceBuilder.userId = realmObj.getId();

        // Without a realm presence, only the user id is set on the presence builder before build.
        if (realmObj.getRealmUserPresence() != null) {
            userPresenceBuilder.fromRealm(realmObj.getRealmUserPresence());
        }

        builder.presence = userPresenceBuilder.build();
        this.publicUser = builder.build();

        this.userId = realmObj.getId();

        final RealmUserSettings settings = realmObj.getRealmUserSettings();
        if (settings != null) {
            this.settings = new UserSettingsSnapshot(settings);
        } else {
            this.settings = null;
        }

        final String phoneNumber = realmObj.getPhone();
        if (phoneNumber != null) {
            // A leading plus is dropped before building SearchParams, so "+44123" and "44123"
            // yield the same phone value.
            final String cleanPhoneString = phoneNumber.charAt(0) == '+' ? phoneNumber.substring(1) : phoneNumber;
            this.phone = new SearchParams(cleanPhoneString);
        } else {
            this.phone = null;
        }

        EmailAddress mapEmailAddress;
        final String email = realmObj.getEmail();
        // A StringValidationException from EmailAddress leaves email null and logs the raw value
        // with the exception instead of failing the whole model.
        try {
            mapEmailAddress = new EmailAddress(email, false);
        } catch (StringValidationException ex) {
            mapEmailAddress = null;
            Map<String, Object> stringObjectHashMap = new LinkedHashMap<String, Object>();
            if (!stringObjectHashMap.containsKey("email")) stringObjectHashMap.put("email", email);
            Logger3.e(EmailAddress.TAG, "Email creation failed", stringObjectHashMap, ex);
        }
        this.email = mapEmailAddress;

        this.username = realmObj.getUsername();

        this.createdAt = realmObj.getCreatedAt();
        this.updatedAt = realmObj.getUpdatedAt();
        // joinedAt comes from the realm's chrome-first-used time, not from createdAt.
        this.joinedAt = realmObj.getChromeFirstUsedAt();

        // Only Epic accounts are collected
        for (final RealmLinkedAccount linkedAccount : (Iterable<RealmLinkedAccount>) realmObj.getLinkedAccounts()) {
            // Each LinkedAccountModel added below wraps a fresh RealmLinkedAccount whose only link
            // set is that Epic account.
            if (null == linkedAccount.getEpicAccount()) {
                continue;
            } else {
                // An unmanaged copy: the model is read on other threads than the realm's.
                final RealmLinkedAccount copy = new RealmLinkedAccount();
                copy.setEpicAccount(linkedAccount.getEpicAccount());
                this.linkedAccounts.add(new LinkedAccountModel(copy));
            }
        }

        if (realmObj.getLegalAgreements() != null) {
            for (final RealmLegalAgreement legalAgreement : realmObj.getLegalAgreements().getLegalAgreements()) {
                // Agreements of any other type are dropped; each kept one is tagged with the
                // shared Success result so hasCastingAgreement can compare its version.
                if (Agreement.AgreementType.forNumber(legalAgreement.getAgreementType()) == Agreement.AgreementType.FortniteCasting) {
                    this.legalAgreements.add(new AgreementModel(ResultCode.Success.instance, legalAgreement.getVersion(), legalAgreement.getAcceptedAt()));
                }
            }
        }
    }

    @Override
    public String getId() {
        return this.publicUser.id;
    }

    /**
     * Returns true at the first agreement whose result is a Success and whose version reaches that
     * result's minimumVersion, e.g. version 3 against a minimumVersion of 2; an empty list gives
     * false.
     */
    public boolean hasCastingAgreement() {
        for (AgreementModel agreementModel : this.legalAgreements) {
            if (agreementModel.result instanceof ResultCode.Success) {
                if (agreementModel.version >= ((ResultCode.Success) agreementModel.result).minimumVersion) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks the whole list without stopping early, remembering the last non-null Epic account
     * seen, and reports whether any was found; an empty list gives false.
     */
    public boolean hasEpicAccount() {
        Iterator<LinkedAccountModel> iterator = this.linkedAccounts.iterator();
        RealmEpicAccount epicAccountRef = null;
        while (iterator.hasNext()) {
            RealmEpicAccount linkedAccountRef = iterator.next().account.getEpicAccount();
            if (linkedAccountRef != null) {
                epicAccountRef = linkedAccountRef;
            }
            else {
                continue;
            }
        }
        return epicAccountRef != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Requires an exact class match, so subclass instances never equal a UserAccountModel.
            if (UserAccountModel.class == o.getClass()) {
                UserAccountModel userAccountModel = (UserAccountModel) o;
                // Differing cached hashes rule out equality before the field checks.
                if (hashCode() != o.hashCode()) {
                    return false;
                }
                if (this.publicUser != null ? !this.publicUser.equals(userAccountModel.publicUser) : userAccountModel.publicUser != null) {
                    return false;
                } else if (this.userId != null ? !this.userId.equals(userAccountModel.userId) : userAccountModel.userId != null) {
                    return false;
                } else if (this.email != null ? !this.email.equals(userAccountModel.email) : userAccountModel.email != null) {
                    return false;
                } else if (this.phone != null ? !this.phone.equals(userAccountModel.phone) : userAccountModel.phone != null) {
                    return false;
                } else if (this.username != null ? !this.username.equals(userAccountModel.username) : userAccountModel.username != null) {
                    return false;
                } else if (this.settings != null ? !this.settings.equals(userAccountModel.settings) : userAccountModel.settings != null) {
                    return false;
                } else if (this.createdAt != null ? !this.createdAt.equals(userAccountModel.createdAt) : userAccountModel.createdAt != null) {
                    return false;
                } else if (this.updatedAt != null ? !this.updatedAt.equals(userAccountModel.updatedAt) : userAccountModel.updatedAt != null) {
                    return false;
                } else if (this.joinedAt != null ? !this.joinedAt.equals(userAccountModel.joinedAt) : userAccountModel.joinedAt != null) {
                    return false;
                } else if (this.linkedAccounts != null ? !this.linkedAccounts.equals(userAccountModel.linkedAccounts) : userAccountModel.linkedAccounts != null) {
                    return false;
                } else if (this.legalAgreements != null ? this.legalAgreements.equals(userAccountModel.legalAgreements) : userAccountModel.legalAgreements == null) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed on the first call over the eleven fields that equals compares, then returned
        // from hashCodeValue on later calls.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[] { this.publicUser, this.userId, this.email, this.phone, this.username, this.settings, this.createdAt, this.updatedAt, this.joinedAt, this.linkedAccounts, this.legalAgreements });
        }
        return this.hashCodeValue;
    }
}
