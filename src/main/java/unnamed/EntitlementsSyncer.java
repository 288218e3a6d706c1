/*
 * Holds the state both EntitlementsListener instances read: the two observable lists, the message
 * builder and the set of user ids already sent to. The constructor registers one listener per list
 * and then sends once right away if both lists already hold values. After that, all sending
 * happens in the listeners as the lists report diffs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.GameEntitlement;

import java.util.Collection;
import java.util.Set;

// Help sync entitlements between users
//
// When the current user's entitlements change,
// entitlementsListener will send the current client's entitlements to connectedUsers
//
// When users connect, connectedUsersListener will send the current client's entitlements to users not sent to yet
public final class EntitlementsSyncer {

    public final ObservableList<GameEntitlement> currentUserEntitlements;
    public final ObservableList<PublicUserModel> connectedUsers;
    public final EntitlementMessageBuilder delegate;

    /**
     * Reassigned, not mutated, by the connected-users listener; it starts as an immutable empty
     * set, so adding to it would throw.
     */
    public Set<String> sentUserIds;

    public final ObservableList.DiffResultListener entitlementsListener;
    public final ObservableList.DiffResultListener connectedUsersListener;

    public EntitlementsSyncer(
            ObservableList<GameEntitlement> currentUserGameEntitlements,  // only current user's entitlements
            ObservableList<PublicUserModel> connectedUsers,
            EntitlementMessageBuilder delegate) {

        // Null arguments are rejected before any field is set or listener registered.
        Intrinsics.checkNotNullParameter(currentUserGameEntitlements, "currentUserGameEntitlements");
        Intrinsics.checkNotNullParameter(connectedUsers, "connectedUsers");
        Intrinsics.checkNotNullParameter(delegate, "delegate");

        this.currentUserEntitlements = currentUserGameEntitlements;
        this.connectedUsers = connectedUsers;
        this.delegate = delegate;
        this.sentUserIds = java.util.Collections.emptySet();

        // Kind 1 goes on the entitlements list and kind 0 on connected users; swapping them would
        // swap which change triggers which send.
        this.entitlementsListener = new EntitlementsListener(1, this);
        this.connectedUsersListener = new EntitlementsListener(0, this);

        connectedUsers.addListener(connectedUsersListener, true);
        currentUserGameEntitlements.addListener(entitlementsListener, true);

        // On init, check entitlements and connected users.
        Collection values=currentUserGameEntitlements.getValues();
        Intrinsics.checkNotNullExpressionValue(values, "currentUserGameEntitlements.values");
        // The initial send needs both lists non-empty; e.g. 2 entitlements and 3 users logs "...to
        // 3 users" and sends to all 3.
        if (!values.isEmpty()) {
            values=connectedUsers.getValues();
            Intrinsics.checkNotNullExpressionValue(values, "connectedUsers.values");
            if (!values.isEmpty()) {
                StringBuilder sb=LogUtils.newStringBuilderWithString( "[entitlements] Entitlements and connected " +
                        "users detected on init! Sending client entitlements to ");
                values=connectedUsers.getValues();
                Intrinsics.checkNotNullExpressionValue(values, "connectedUsers.values");
                sb.append(values.size());
                sb.append(" users");
                Logger3.log(sb.toString());

                // sentUserIds stays empty after this send; only the connected-users listener fills
                // it.
                delegate.buildMessage(
                        currentUserGameEntitlements.getValues(),
                        connectedUsers.getValues(),
                        null);
            }
        }
    }
}
