/*
 * Keeps a map from user id to that user's game entitlements in a GameStateHolder, fed from two
 * sources. Changes to the current user's own entitlement list come through a diff listener that
 * re-reads the whole list and the user's id. Entitlements carried by room messages come through
 * entitlementsSignal, are converted from proto form and are keyed by the message's sender. Both
 * paths end in updateEntitlements, which builds a mutable map from the current state, stores or
 * drops one user's entry and sets the result as the new state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.GameEntitlement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import party.stella.proto.client.Client;

public final class EntitlementsManager implements BoundItemsProvider {
    /**
     * Returned as the bound items; LinkedHashSet keeps insertion order.
     */
    public final Set<Object> listeners;
    /**
     * Starts as an empty map and is replaced as a whole by setState on each update.
     */
    public final GameStateHolder<Map<String, List<GameEntitlement>>> entitlementsState;

    public final ObservableList.DiffResultListener entitlementsListener;
    public final Observable<PublicUserModel> currentUser;
    public final ObservableList<GameEntitlement> currentUserGameEntitlements;
    public final EventSource<InRoomEntitlementsMessage> entitlementsSignal;

    public EntitlementsManager(Observable<PublicUserModel> currentUser,
                               ObservableList<GameEntitlement> currentUserGameEntitlements,
                               EventSource<InRoomEntitlementsMessage> entitlementsSignal,
                               FeatureDispatcher dispatcher) {
        super();
        //arg check
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        Intrinsics.checkNotNullParameter(currentUserGameEntitlements, "currentUserGameEntitlements");
        Intrinsics.checkNotNullParameter(entitlementsSignal, "entitlementsSignal");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");

        this.currentUser = (Observable)currentUser;
        this.currentUserGameEntitlements = (ObservableList)currentUserGameEntitlements;
        this.entitlementsSignal = (EventSource)entitlementsSignal;
        this.listeners = (Set)(new LinkedHashSet());
        // The dispatcher goes to the state holder; because the initial state is an empty map, no
        // user has entries until the first update.
        this.entitlementsState = new GameStateHolder(dispatcher, java.util.Collections.emptyMap());

        this.entitlementsListener = (ObservableList.DiffResultListener)(new ObservableList.DiffResultListener() {
            @Override
            public final void onDiffResult(DiffUtil.DiffResult result) {
                // The diff contents are ignored, and the full current list is sent instead, so
                // updateEntitlements always gets the complete set for the current user. getValue
                // is cast and dereferenced without a null check, so the current user must be
                // present whenever the list changes.
                String userId = ((PublicUserModel)EntitlementsManager.this.currentUser.getValue()).id;
                Intrinsics.checkNotNullExpressionValue(userId, "currentUser.value.id");
                List entitlements = (List)EntitlementsManager.this.currentUserGameEntitlements.getValues();
                Intrinsics.checkNotNullExpressionValue(entitlements, "currentUserGameEntitlements.values");
                EntitlementsManager.this.updateEntitlements(userId, entitlements);
            }
        });

        ((ObservableList<GameEntitlement>)this.currentUserGameEntitlements).addListener((ObservableList.DiffResultListener)this.entitlementsListener, true);

        // The manager, a BoundItemsProvider, is passed together with a handler that is a function
        // reference bound to this manager.
        this.entitlementsSignal.observe(this, (Function1)(new EntitlementsManager.EntitlementsSignalHandler((EntitlementsManager)this)));
    }

    @Override
    public Set<Object> getBoundItems() {
        return this.listeners;
    }

    /**
     * Worked case: with state {a=[x]}, updateEntitlements(b, [y]) gives {a=[x], b=[y]}, and then
     * updateEntitlements(a, []) gives {b=[y]}. An empty list removes the user instead of storing
     * an empty entry, so in maps built here a key always has at least one entitlement.
     */
    public final void updateEntitlements(String userId, List<GameEntitlement> newEntitlements) {
        Logger3.log("[entitlements] Entitlements received for user " + userId + " entitlements: " + newEntitlements);
        Map currentEnts = ListUtils2.toMutableMap((Map)entitlementsState.getValue());

        // isEmpty() ^ true is a negation: it is true when the list has at least one item.
        if (((Collection)newEntitlements).isEmpty() ^ true) {
            currentEnts.put(userId, newEntitlements);
        } else {
            currentEnts.remove(userId);
        }

        entitlementsState.setState(currentEnts);
    }

    /**
     * Function reference to onEntitlementsSignal, converting the signal's proto entitlements.
     */
    private static final class EntitlementsSignalHandler extends FunctionReferenceImpl implements Function1 {
        /**
         * Arity 1, with this manager as the bound receiver; the name and signature strings
         * describe the referenced method.
         */
        EntitlementsSignalHandler(EntitlementsManager manager) {
            super(1, manager, EntitlementsManager.class, "onEntitlementsSignal",
                    "onEntitlementsSignal(Lcom/ralviza/houseparty/core/sync/viewmodels/InRoomEntitlementsMessage;)V",
                    0);
        }

        @Override
        public Object invoke(Object o) {
            InRoomEntitlementsMessage message = (InRoomEntitlementsMessage) o;
            Intrinsics.checkNotNullParameter(message, "p1");
            EntitlementsManager manager = (EntitlementsManager) this.receiver;
            Objects.requireNonNull(manager);
            String userId = message.fromUserId;
            // Entitlements from the proto message, attributed below to fromUserId.
            Iterable gameEntitlementsList = message.message.getGameEntitlementsList();
            Intrinsics.checkNotNullExpressionValue(gameEntitlementsList, "message.message.gameEntitlementsList");
            // The 10 is the fallback capacity handed to collectionSizeOrDefault.
            int size = CollectionUtils.collectionSizeOrDefault(gameEntitlementsList, 10);
            ArrayList<GameEntitlement> entitlements = new ArrayList<>(size);
            for (Client.GameEntitlement entitlement : (Iterable<Client.GameEntitlement>) gameEntitlementsList) {
                Intrinsics.checkNotNullExpressionValue(entitlement, "it");
                // Wraps each proto entitlement in source order; an empty proto list gives an empty
                // list, which makes updateEntitlements drop the sender's entry.
                entitlements.add(new GameEntitlement(entitlement, null, 2));
            }
            manager.updateEntitlements(userId, entitlements);
            // Function1 has to return a value, so Unit.INSTANCE stands in for the void result.
            return Unit.INSTANCE;
        }
    }
}
