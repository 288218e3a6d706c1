/*
 * Writes one UserPresence message into its user's Realm presence row inside a transaction. execute
 * finds or creates the row by user id, resets every presence field, sets last-seen and a type from
 * the presence case, then fills room details for an in-room case or an expiry for a just-left
 * case. It then links the copied public user back to the row and attaches or clears the sidekick
 * presence row. The row is returned, or null when the message has no user id.
 */
package unnamed;

import io.realm.Realm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmSidekickPresence;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;

import java.util.List;

import party.stella.proto.api.InRoomStateDesc;
import party.stella.proto.api.UserPresence;

public class UserPresenceMapper extends RealmTransaction {
    public static final String TAG = "tN0";

    @NonNull
    public final UserPresence userPresence;

    public UserPresenceMapper(@NonNull UserPresence userPresence) {
        this.userPresence = userPresence;
    }

    @Override public Object execute(@NonNull Realm realm) {
        RealmUserPresence model = null;

        // Without a user or with an empty id nothing is written, and null is returned after the
        // error is logged.
        if (userPresence.hasUser() && !TextUtils.isEmpty(userPresence.getUser().getId())) {

            model = (RealmUserPresence) findOrCreate(RealmUserPresence.keyDescription, userPresence.getUser().getId());

            UserPresence userPresence = this.userPresence;
            Checks.check(model.getId(), "Do Not use map() to construct objects. Use realm.getOrCreate()");

            // The row is reused across updates, so every field is reset before filling; without
            // this, a user who left a room would keep the old room id, states or game.
            model.setRoomId(null);
            model.setRoomColor(null);
            model.setRoomCreatedAt(null);
            model.setOnPhone(false);
            model.setStrangerDanger(false);
            model.setJustLeftExpiration(null);
            model.getFriendIdsInRoom().clear();
            model.setRoomIsLocked(false);
            model.getInRoomStates().clear();
            model.setGameContentId(null);
            model.setScreenSharingApplicationName(null);
            model.setScreenSharingApplicationIcon(null);

            // Last seen is set before the case is examined, so it applies to every presence case,
            // offline included.
            model.setLastSeen(DateFormats.fromTimestamp(userPresence.getLastSeen()));

            if (userPresence.getPresenceCase() != null) {
                UserPresence.PresenceCase presenceCase = userPresence.getPresenceCase();
                // The stored type maps the case's proto number through RoomType.from and narrows
                // it to a short.
                model.setType((short)RoomType.from(presenceCase.getNumber()).getValue());

                switch (presenceCase) {
                    case IN_ROOM:
                        model.setRoomId(userPresence.getInRoom().getId());
                        model.setRoomColor(userPresence.getInRoom().getColor());
                        model.setRoomCreatedAt(DateFormats.fromTimestamp(userPresence.getInRoom().getCreatedAt()));
                        model.setRoomIsLocked(userPresence.getInRoom().getIsLocked());
                        model.setOnPhone(userPresence.getInRoom().getIsOnPhone());
                        model.setStrangerDanger(userPresence.getInRoom().getIsStrangerDanger());
                        // Friend ids go into the list cleared above, so they replace rather than
                        // pile up.
                        model.getFriendIdsInRoom().addAll(userPresence.getInRoom().getFriendsInRoomList());

                        List<InRoomStateDesc> inRoomStateDescs = userPresence.getInRoom().getStatesList();

                        model.getInRoomStates().clear();
                        for (InRoomStateDesc inRoomStateDesc : inRoomStateDescs) {
                            int stateValue = inRoomStateDesc.getStateValue();
                            // State value 5 is skipped entirely: it is neither stored in
                            // inRoomStates nor examined below.
                            if (stateValue == 5) {
                                continue;
                            }

                            model.getInRoomStates().add(stateValue);

                            // Cases depend on InRoomStateType's declaration order, so reordering
                            // that enum moves states between branches; every parsed state has
                            // already been added to the list before the switch.
                            InRoomStateType stateType = InRoomStateType.Companion.fromValue(stateValue);
                            // branches on the ordinal of the parsed state type
                            switch (stateType.ordinal()) {
                                case 5:
                                    model.setGameTypeInt(GameKind.from(inRoomStateDesc.getPlayingGame().getGameTypeValue()).getValue());
                                    // A missing game content id stores null rather than keeping
                                    // another state's id.
                                    if (inRoomStateDesc.getPlayingGame().hasGameContentId()) {
                                        model.setGameContentId(inRoomStateDesc.getPlayingGame().getGameContentId().getValue());
                                    } else {
                                        model.setGameContentId(null);
                                    }
                                    break;
                                case 6:
                                    model.setScreenSharingApplicationName(inRoomStateDesc.getScreenSharing().getApplicationName());
                                    model.setScreenSharingApplicationIcon(inRoomStateDesc.getScreenSharing().getApplicationIcon());
                                    break;
                                case 8:
                                    Logger3.error("RealmUserPresence", "Unknown state received from server: " + stateValue );
                                    break;
                                default:
                                    break;
                            }
                        }

                        break;
                    case JUST_LEFT:
                        // A just-left presence records only its expiration; the room fields stay
                        // reset.
                        model.setJustLeftExpiration(DateFormats.fromTimestamp(userPresence.getJustLeft().getExpiration()));
                        break;
                    default:
                        break;
                }
            } else {
                model.setType((short)RoomType.OFFLINE.getValue());
            }

            // The user's public profile is copied in a nested transaction, and the returned row is
            // pointed back at this presence row.
            if (this.userPresence.hasUser()) {
                ((RealmPublicUser) runNested(realm, new PublicUserCopier(this.userPresence.getUser()))).setUserPresence(model);
            }
            if (this.userPresence.hasSidekickPresence()) {
                String userId = this.userPresence.getUser().getId();
                // This version's SidekickPresence message carries no fields: the row is the user's, keyed by the id.
                model.setRealmSidekickPresence((RealmSidekickPresence) findOrCreate(RealmSidekickPresence.keyDescription, userId));
            } else {
                // Without sidekick presence the link is cleared so no earlier sidekick row stays
                // attached.
                model.setRealmSidekickPresence(null);
            }

        } else {
            Logger3.error(TAG, "Cannot sync a user presence when no userId supplied.");
        }

        return model;
    }
}
