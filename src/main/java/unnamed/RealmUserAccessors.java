package unnamed;

import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreements;
import com.ralviza.houseparty.core.sync.realm.RealmLinkedAccount;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;

import java.util.Date;

/**
 * Read accessors for a realm user: profile and contact fields, location, presence, linked
 * accounts, legal agreements and settings.
 */
public interface RealmUserAccessors {
  String getId();
  String getFirstName();
  String getName();
  Date getBirthDate();
  Date getCreatedAt();
  Date getUpdatedAt();
  String getPhoneNumber();
  String getEmail();
  String getUsername();
  String getAvatarUrl();
  double getLatitude();
  int getAge();
  Date getLastSeenAt();
  Date getDeletedAt();
  RealmUserPresence getPresence();
  RealmList<RealmLinkedAccount> getLinkedAccounts();
  RealmLegalAgreements getLegalAgreements();
  RealmInteraction getInteraction();
  RealmUserSettings getSettings();

}
