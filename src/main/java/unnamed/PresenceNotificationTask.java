/*
 * Realm transaction that stores an incoming user presence. When that presence puts a user flagged
 * as stranger danger in a room, it also builds notification text about them. To do that it looks
 * up the current user and the flagged user by id and queries every public user present in the same
 * room. It then confirms the current user is still among them and collects the room's users listed
 * in the presence's friend ids, mapping each through modelMapper. The result is that text, or null
 * when the presence is not of that kind or the current user has left the room.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;

import java.util.ArrayList;

import party.stella.proto.api.UserPresence;

public class PresenceNotificationTask extends RealmTransaction {

  public static final String TAG = "uN0";

  public final UserPresence userPresence;
  public final FeatureHost modelMapper;
  public final String currentUserId;

  public PresenceNotificationTask(FeatureHost modelMapper, UserPresence userPresence, String currentUserId) {
    this.userPresence = userPresence;
    this.modelMapper = modelMapper;
    this.currentUserId = currentUserId;
  }

  @Override public Object execute(Realm realm) {
    // The presence is written first, whatever its type, so the store is updated even when no text
    // results.
    RealmUserPresence realmUserPresence = copyOrUpdateSingle(realm, new UserPresenceMapper(userPresence));

    StrangerNotificationText strangerNotificationText = null;
    if (realmUserPresence != null) {
      // Both conditions must hold; any other presence returns null after the write.
      if (realmUserPresence.getPresenceType() == PresenceType.ROOM && realmUserPresence
          .isStrangerDanger()) {
        if (realm == null) {
          throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // The user for whom we received this stranger danger notification
        Realm currentUserRealm = realm;
        RealmQuery currentUserQuery =
            GeneralUtils.newRealmQuery(currentUserRealm, currentUserRealm, RealmPublicUser.class);
        StringField idField = PublicUserFields.id;
        idField.equalTo(currentUserQuery, currentUserId);
        RealmPublicUser currentUserModel = (RealmPublicUser) currentUserQuery.findFirst();

        // The user who might be a stranger
        String strangerId = realmUserPresence.getId();
        Realm strangerRealm = realm;
        // Realm.checkIfValid throws if this Realm instance is closed or used from the wrong
        // thread.
        strangerRealm.checkIfValid();
        RealmQuery strangerQuery = new RealmQuery<>(strangerRealm, RealmPublicUser.class);
        idField.equalTo(strangerQuery, strangerId);
        RealmPublicUser strangerUserModel = (RealmPublicUser) strangerQuery.findFirst();

        if (strangerUserModel != null && currentUserModel != null) {
          String roomId = realmUserPresence.getRoomId();

          Realm roomRealm = realm;
          // Selects users whose linked presence is of type ROOM with the same room id, sorted by
          // relationship status value in descending order.
          RealmQuery roomQuery =
              GeneralUtils.newRealmQuery(roomRealm, roomRealm, RealmPublicUser.class);
          LinkField<RealmPublicUser, RealmUserPresence> roomRelation = PublicUserFields.roomRelation;
          roomRelation.linkToShortField(UserPresenceFields.type)
              .equalTo(roomQuery, (short) PresenceType.ROOM.getValue());
          roomRelation.linkToStringField(UserPresenceFields.roomId).equalTo(roomQuery, roomId);
          PublicUserFields.relationship
              .linkToField(RealmRelationshipFields.statusValue).sort(roomQuery, Sort.DESCENDING);
          RealmResults<RealmPublicUser> roomUsers = roomQuery.findAll();

          // A notification for a room the current user has left only logs and leaves the result
          // null.
          if (!roomUsers.contains(currentUserModel)) {
            Logger3
                .log(TAG, "Received stranger danger notification for room that the current user is no longer in.");
          } else {
            ArrayList friends = new ArrayList<>();
            RealmList<String> friendIds = realmUserPresence.getFriendIdsInRoom();

            // Walks the room users rather than the id list, so the friends keep the query's sort
            // order.
            for (RealmPublicUser realmPublicUser : roomUsers) {
              if (friendIds.contains(realmPublicUser.getId())) {
                friends.add(modelMapper.mapper.toModel(realmPublicUser));
              }
            }

            // A friend id with no matching user in the room makes the counts differ, and that case
            // is passed to throwIllegalState.
            if (friends.size() != friendIds.size()) {
              GeneralUtils.throwIllegalState("Friends found for stranger danger don't include all friendIds "
                  + "provided by stella.", TAG);
            }

            PublicUserModel publicUser = (PublicUserModel) modelMapper.mapper.toModel(strangerUserModel);
            strangerNotificationText =
                new StrangerNotificationText(publicUser, friends);
          }
        } else {
          // Reached when either the current user or the flagged user has no stored record.
          GeneralUtils.throwIllegalState("User model for stranger danger was null, this shouldn't happen.", TAG);
        }
      }
    }

    return strangerNotificationText;
  }
}
