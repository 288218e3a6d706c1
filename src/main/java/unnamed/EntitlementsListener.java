/*
 * Receives diff results from observable lists and pushes the current user's game entitlements
 * through the syncer's EntitlementMessageBuilder. One class serves both roles, chosen by kind.
 * Each call casts owner to EntitlementsSyncer, whose two lists, delegate and sentUserIds set are
 * the state it shares. The connected-users role sends only to users whose id is not yet in
 * sentUserIds and then rebuilds that set. The entitlements role sends to everyone connected and
 * leaves the set alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.GameEntitlement;

import java.util.ArrayList;
import java.util.List;

// Kind 0 reacts to changes of the connected users,
// kind 1 reacts to changes of the current user's entitlements.
public final class EntitlementsListener implements ObservableList.DiffResultListener {

    /**
     * Picks the branch in onDiffResult; only 0 and 1 are handled.
     */
    public final int kind;
    /**
     * Must be an EntitlementsSyncer; both branches cast it without a check, so any other type
     * throws ClassCastException.
     */
    public final Object owner;

    @Override
    public final void onDiffResult(DiffUtil.DiffResult result) {
        switch (kind) {
            case 0:
                // Send the current client's entitlements to connected users that have not been sent to yet.
                EntitlementsSyncer syncer = (EntitlementsSyncer) this.owner;
                // With no entitlements nothing is sent and sentUserIds is left as it is, so these
                // users still count as new on a later diff.
                if (!syncer.currentUserEntitlements.getValues().isEmpty()) {
                    List<PublicUserModel> users = syncer.connectedUsers.getValues();
                    Intrinsics.checkNotNullExpressionValue(users, "connectedUsers.values");
                    // A user is new when its id is absent from sentUserIds; duplicate ids in the
                    // list both pass if absent.
                    List<PublicUserModel> newUsers = new ArrayList<>();
                    for (PublicUserModel user : users) {
                        if (!syncer.sentUserIds.contains(user.id)) {
                            newUsers.add(user);
                        }
                    }

                    // Only acts when at least one user is new; a diff that only removed users
                    // sends nothing and keeps the old set.
                    if (!newUsers.isEmpty()) {
                        List<PublicUserModel> allUsers = syncer.connectedUsers.getValues();
                        Intrinsics.checkNotNullExpressionValue(allUsers, "connectedUsers.values");
                        List<String> userIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(allUsers, 10));
                        for (PublicUserModel user : allUsers) {
                            userIds.add(user.id);
                        }

                        // The set is rebuilt from all current users rather than added to. E.g. set
                        // {a,b} and users [b,c]: only c is sent the message and the set becomes
                        // {b,c}, so if a reconnects it counts as new again.
                        syncer.sentUserIds = CollectionUtils.toSet(userIds);
                        Logger3.log("[entitlements] ConnectedUsers changed changed! Sending client entitlements to " + newUsers.size() + " users");
                        EntitlementMessageBuilder delegate = syncer.delegate;
                        List<GameEntitlement> currentUserGameEntitlements = syncer.currentUserEntitlements.getValues();
                        Intrinsics.checkNotNullExpressionValue(currentUserGameEntitlements, "currentUserGameEntitlements.values");
                        // The message goes only to the new users, while the set above recorded
                        // everyone.
                        delegate.buildMessage(currentUserGameEntitlements, newUsers, null);
                    }
                }
                return;
            case 1:
                // Send the current client's entitlements to all connected users.
                syncer = (EntitlementsSyncer) this.owner;
                // Skips only when no one is connected; an empty entitlement list is still sent to
                // connected users.
                if (!syncer.connectedUsers.getValues().isEmpty()) {
                    StringBuilder sb=new StringBuilder();
                    sb.append("[entitlements] Entitlements changed! Sending client entitlements to users ");
                    List<PublicUserModel> users = syncer.connectedUsers.getValues();
                    Intrinsics.checkNotNullExpressionValue(users, "connectedUsers.values");
                    // Appending the list uses its toString, so the log reads e.g. "...to users
                    // [ann, bob]".
                    List<Object> usernames = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(users, 10));
                    for (PublicUserModel user : users)
                    {
                        Intrinsics.checkNotNullExpressionValue(user,"it");
                        usernames.add(user.username);
                    }
                    sb.append(usernames);
                    Logger3.log(sb.toString());

                    EntitlementMessageBuilder delegate = syncer.delegate;
                    List<GameEntitlement> currentUserGameEntitlements = syncer.currentUserEntitlements.getValues();
                    Intrinsics.checkNotNullExpressionValue(currentUserGameEntitlements, "currentUserGameEntitlements.values");
                    List<PublicUserModel> connectedUsers = syncer.connectedUsers.getValues();
                    Intrinsics.checkNotNullExpressionValue(connectedUsers, "connectedUsers.values");
                    // Sent to every connected user; sentUserIds is not touched in this branch.
                    delegate.buildMessage(currentUserGameEntitlements, connectedUsers, null);
                }
                return;
            default:
                // Any other kind throws a NullPointerException, since throwing null raises one.
                throw null;
        }
    }

    public EntitlementsListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
