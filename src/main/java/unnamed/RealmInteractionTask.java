/*
 * Realm transaction that records an interaction under the receiving user's id and returns the
 * stored record. It rewrites the sender, type and time only when one of them changed. It links the
 * receiving user copied from the message, or else finds that user by id. When asked, it also
 * points the user's relationship info at this interaction and its time.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import io.realm.RealmQuery;

import party.stella.proto.api.Interaction;

public class RealmInteractionTask extends RealmTransaction<Object> {

  public static final int DEFAULT_VALUE = 0;

  /**
   * Stays false with the one-argument constructor, so relationship info is then never touched.
   */
  public boolean updateRelationship = false;
  public Interaction interaction;

  public RealmInteractionTask(Interaction inInteraction) {
    interaction = inInteraction;
  }

  public RealmInteractionTask(Interaction inInteraction, boolean inUpdateRelationship) {
    interaction = inInteraction;
    updateRelationship = inUpdateRelationship;
  }

  @Override
  public Object execute(Realm realm) {
    // Keyed by the receiving user's id, so a later interaction with the same user overwrites this
    // record.
    RealmInteraction realmInteraction =
        findOrCreate(RealmInteraction.keyDescription, interaction.getToUserId());

    // Only write the stored fields when they differ from the incoming interaction.
    if (realmInteraction.getFromUserId() == null
        || !realmInteraction.getFromUserId().equals(interaction.getFromUserId())
        || realmInteraction.getInteractionTypeValue() != interaction.getInteractionTypeValue()
        || realmInteraction.getLastInteractionAt() == null
        || realmInteraction.getLastInteractionAt().getTime()
            != DateUtilsKt.toDate(interaction.getHappenedAt()).getTime()) {
      // A null stored sender or time counts as a change, so a newly created record is always
      // filled in. Times are compared in milliseconds.
      realmInteraction.setFromUserId(interaction.getFromUserId());
      realmInteraction.setInteractionTypeValue(interaction.getInteractionTypeValue());
      realmInteraction.setLastInteractionAt(DateUtilsKt.toDate(interaction.getHappenedAt()));
    }

    RealmPublicUser realmUser = null;
    if (interaction.hasToUser()) {
      realmUser = runNested(realm, new PublicUserCopier(interaction.getToUser()));
      // The interaction is linked to the user only on this path; the fallback lookup below does
      // not link it.
      realmInteraction.setUser(realmUser);
    }

    // Fall back to looking the user up by id.
    if (realmUser == null) {
      // Also reached when the interaction carries a user but the nested copy returns null.
      RealmQuery query = GeneralUtils.newRealmQuery(realm, realm, RealmPublicUser.class);
      query.equalTo("id", interaction.getToUserId());
      realmUser = (RealmPublicUser) query.findFirst();
    }

    if (realmUser != null) {
      RealmRelationshipInfo realmRelationshipInfo = realmUser.getRelationshipInfo();
      if (realmRelationshipInfo != null && updateRelationship) {
        realmRelationshipInfo.setLastInteraction(realmInteraction);
        // The stored time now equals the incoming happenedAt, whether or not it was rewritten
        // above.
        realmRelationshipInfo.setLastTogetherAt(realmInteraction.getLastInteractionAt());
      }
    }

    return realmInteraction;
  }

}
