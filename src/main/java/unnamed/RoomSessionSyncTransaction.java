/*
 * Realm transaction that copies a RoomSession message into the managed RealmRoomSession found or
 * created by its id. It copies scalar fields, an optional name and the media server endpoint.
 * Users are taken either from the message through nested copy transactions or from a presence
 * query. The populated session is returned.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import io.realm.Realm;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmMediaServerEndpoint;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;

import io.realm.RealmQuery;

import party.stella.proto.api.Common;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.RoomSession;

public class RoomSessionSyncTransaction extends RealmTransaction {
    public static final String LOG_TAG = "";
    public final RoomSession roomSession;

    public RoomSessionSyncTransaction(RoomSession roomSession) {
        this.roomSession = roomSession;
    }

    @Override
    public Object execute(Realm realm) {
        RealmRoomSession session = (RealmRoomSession) findOrCreate(RealmRoomSession.keyDescription, this.roomSession.getId());
        RoomSession source = this.roomSession;
        // findOrCreate must hand back a managed object, or this check fails.
        Preconditions.checkCondition(session.isManaged(), "Do Not use map() to construct objects. Use realm.getOrCreate()");
        session.setSessionId(source.getRoomId());
        session.setCreatedAt(DateFormats.fromTimestamp(source.getCreatedAt()));
        // The name is copied only when the included-joins paths contain "latestTicketString", so a
        // message without that join leaves the stored name unchanged.
        if (source.getIncludedJoins().getPathsList().contains("latestTicketString")) {
            session.setRoomName(source.getLatestTicketString().getValue());
        }
        session.setParticipantCount(source.getSecretVersion());
        // The raw video tech value goes through VideoTechType, and that type's value is stored.
        session.setMaxUsers(VideoTechType.from(source.getVideoTechValue()).getValue());
        // Only MADNESS creates a new endpoint object in this realm and links it. Any other type
        // just logs a warning and leaves the existing endpoint in place.
        if (VideoTechType.from(session.getMaxViewers()) == VideoTechType.MADNESS) {
            Common.MediaServerEndpoint mediaServer = this.roomSession.getMediaServer();
            RealmMediaServerEndpoint realmMediaServerEndpoint = realm.createObject(RealmMediaServerEndpoint.class);
            realmMediaServerEndpoint.setHost(mediaServer.getHost());
            realmMediaServerEndpoint.setName(mediaServer.getProcessId());
            realmMediaServerEndpoint.setPort(mediaServer.getPort());
            session.setMediaServerEndpoint(realmMediaServerEndpoint);
        } else {
            String tag = LOG_TAG;
            StringBuilder message = GeneralUtils.newStringBuilderWithString("Unknown video tech: ");
            message.append(this.roomSession.getVideoTech());
            Logger3.warn(tag, message.toString());
        }
        // With the "users" join, each message user is copied through runNested and the whole list
        // is replaced. Without it, the list is rebuilt from users found by presence for the
        // session host.
        if (this.roomSession.getIncludedJoins().getPathsList().contains("users")) {
            RealmList<RealmPublicUser> realmList = new RealmList<>();
            for (PublicUser publicUser : this.roomSession.getUsersList()) {
                realmList.add((RealmPublicUser) runNested(realm, new PublicUserCopier(publicUser)));
            }
            session.setUsers(realmList);
        } else {
            // Guards the query path, so a null realm throws IllegalStateException here.
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            String sessionId = session.getHost();
            RealmResults results = new RealmQueries(realm).queryPublicUsersByPresence(sessionId);
            RealmList usersList = new RealmList();
            // Query results are copied into a new RealmList before being set on the session.
            usersList.addAll(results);
            session.setUsers(usersList);
        }
        return session;
    }
}
