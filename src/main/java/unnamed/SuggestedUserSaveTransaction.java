/*
 * Realm transaction that upserts a suggested-user record for one public user. It looks for an
 * existing suggestion linked to that user's id with reason 6, and creates one under a random UUID
 * key if none is found. It then copies the score, reason and name from the relevance data, and
 * links a found-or-created public user record filled from the proto.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestedUser;

import io.realm.RealmQuery;

import java.util.Objects;
import java.util.UUID;

import party.stella.proto.api.PublicUser;
import party.stella.proto.api.UserRelevance;

public class SuggestedUserSaveTransaction extends RealmTransaction {
  public final UserRelevance userRelevance;
  public final PublicUser publicUser;

  public SuggestedUserSaveTransaction(final PublicUser publicUser, final UserRelevance userRelevance) {
    this.userRelevance = userRelevance;
    this.publicUser = publicUser;
  }

  @Override public Object execute(Realm instance) {
    RealmQuery<RealmSuggestedUser> query = GeneralUtils.newRealmQuery(instance, instance, RealmSuggestedUser.class);

    // Filters on the linked public user's id and on reason 6.
    LinkField publicUserLink = SuggestedUserFields.PUBLIC_USER;
    StringField<RealmPublicUser> idField = PublicUserFields.ID;
    Objects.requireNonNull(publicUserLink);
    Checks.checkArgument(idField, "field");
    Checks.checkArgument(idField, "field");
    // Builds a string field for the path from the suggestion's public-user link to the user id, so
    // the query matches on the linked record's id and not on a field of the suggestion itself.
    new StringField(publicUserLink.getModelClass(), KotlinUtils.linkPath(publicUserLink, idField)).equalTo(query, publicUser.getId());
    SuggestedUserFields.REASON.equalTo(query, 6);

    RealmSuggestedUser suggestedUser = query.findFirst();
    if (suggestedUser == null) {
      // With no match, the new record gets a freshly generated UUID string as its key, so a second
      // save for the same user and reason finds this record and does not create another.
      suggestedUser = instance.createObject(RealmSuggestedUser.class, UUID.randomUUID().toString());
    }

    suggestedUser.setScore(userRelevance.getScore());
    // The relevance reason written here is overwritten with 6 further down, so the stored reason
    // matches the value the lookup filters on.
    suggestedUser.setReason(userRelevance.getReasonValue());
    suggestedUser.setFacebookName(userRelevance.getFacebookName().getValue());
    RealmPublicUser publicUserRealm = findOrCreate(RealmPublicUser.keyDescription, publicUser.getId());
    RealmPublicUser.fromProto(publicUserRealm, publicUser);
    suggestedUser.setPublicUser(publicUserRealm);
    suggestedUser.setReason(6);
    // Returns null; the result is the records written into the realm.
    return null;
  }
}
