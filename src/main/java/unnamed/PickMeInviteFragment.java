/*
 * Runs the invite screen for the Pick Me game and enables its play button only when two flags are
 * both true: hasEnoughFriends, set through onEnoughPlayersChanged, and hasPickMeDecks, recomputed
 * by syncListener whenever the synced deck list changes. Both paths end in updateUi, which sets
 * the button's enabled state and background and the explanation text. onViewCreated registers
 * syncListener, asks for decks to be downloaded when none are stored, and wires the play click;
 * onDestroyView unregisters the listener. onCreate must run before a play click, because the click
 * reads the pickMeAnalytics it builds. Launcher puts a fresh instance into the overlay container.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends;
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers;
import com.ralviza.houseparty.ui.games.GameExplanationView;
import com.ralviza.houseparty.ui.games.invite.GameInviteView;
import com.ralviza.houseparty.ui.views.PillButton;
import com.ralviza.houseparty.utils.FragmentViewBindingDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import party.stella.proto.content.Content;

public final class PickMeInviteFragment extends GameInviteFragment {
    /**
     * Holds one KProperty for the binding property; the static block fills index 0, and getBinding
     * passes that entry to the delegate.
     */
    public static final KProperty[] delegatedProperties;
    public static final Launcher Companion;
    public static final String TAG;
    /**
     * getBinding reads through this delegate, which is built from the factory that turns the
     * fragment's root view into a PickMeInviteFragmentBinding.
     */
    public final FragmentViewBindingDelegate bindingDelegate = ViewExtensions.viewBinding(this, PickMeInviteFragmentBindingFactory.INSTANCE);
    /**
     * Both flags start false, so updateUi keeps play disabled until the player count and the deck
     * list have each reported a positive result.
     */
    public boolean hasEnoughFriends;
    public boolean hasPickMeDecks;
    /**
     * Set in onCreate; the play click throws an uninitialized-property exception if it is still
     * null.
     */
    public PickMeAnalytics pickMeAnalytics;
    /**
     * Ignores the diff's contents and rereads the whole deck list, so any add or remove leaves
     * hasPickMeDecks in step with the current size.
     */
    public final ObservableList.DiffResultListener syncListener = new ObservableList.DiffResultListener() {
        @Override
        public final void onDiffResult(DiffUtil.DiffResult result) {
            PickMeInviteFragment fragment = PickMeInviteFragment.this;
            SyncManager session = fragment.session;
            Intrinsics.checkNotNullExpressionValue(session, "syncManager");
            HpFeatureRegistry features = session.getFeatures();
            Intrinsics.checkNotNullExpressionValue(features, "syncManager.features");
            ObservableList pickMeDecks = features.getPickMeDecks();
            Intrinsics.checkNotNullExpressionValue(pickMeDecks, "syncManager.features.pickMeDecks");
            Collection values = pickMeDecks.getValues();
            Intrinsics.checkNotNullExpressionValue(values, "syncManager.features.pickMeDecks.values");
            // An empty deck list gives false, and updateUi then disables play even when there are
            // enough friends.
            fragment.hasPickMeDecks = values.size() > 0;
            PickMeInviteFragment.this.updateUi();
        }
    };

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(PickMeInviteFragment.class, "binding",
                "getBinding()Lcom/ralviza/houseparty/databinding/PickMeInviteFragmentBinding;", 0);
        Reflection.property1(reference);
        properties[0] = reference;
        delegatedProperties = properties;
        Companion = new Launcher(null);
        // The class name serves as the fragment tag, the back stack entry name and the log prefix
        // in Launcher.
        TAG = PickMeInviteFragment.class.getName();
    }

    public PickMeInviteFragment() {
        // Fixes the game kind for the base class as PICK_ME.
        super(GameKind.PICK_ME);
    }

    @Override
    public void onEnoughPlayersChanged(boolean enoughPlayers) {
        // Only stores the flag; updateUi combines it with hasPickMeDecks, so neither callback
        // alone can enable play.
        this.hasEnoughFriends = enoughPlayers;
        updateUi();
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        public final void show(BaseActivity baseActivity) {
            Intrinsics.checkNotNullParameter(baseActivity, "activity");
            // When the activity is not active, no transaction is created or committed; the attempt
            // is only logged.
            if (!baseActivity.isActive) {
                Logger3.log(PickMeInviteFragment.TAG + ", fragmentCommitsDisallowed. Preventing fragment transaction.");
                return;
            }
            FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "fragmentManager.beginTransaction()");
            String TAG = PickMeInviteFragment.TAG;
            // Any instance already registered under TAG is removed in the same transaction before
            // the new one is added.
            Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(TAG);
            if (findFragmentByTag != null) {
                beginTransaction.remove(findFragmentByTag);
            }
            // The fragment gets an empty argument bundle, so nothing is passed to it at launch.
            Bundle bundle = new Bundle();
            PickMeInviteFragment pickMeInviteFragment = new PickMeInviteFragment();
            pickMeInviteFragment.setArguments(bundle);
            // Placing the fragment in the overlay container and adding it to the back stack under
            // TAG lets back navigation pop this transaction.
            beginTransaction.replace(R.id.overlay_container, pickMeInviteFragment, TAG).addToBackStack(TAG).commit();
        }
    }

    @Override
    public View createLayout(LayoutInflater layoutInflater, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Always throws; the view comes from createContentView, which receives the container this
        // method lacks.
        throw new IllegalStateException("onCreateContentView with ViewGroup should be called");
    }

    public final PickMeInviteFragmentBinding getBinding() {
        // Passes the delegate the property reference stored at index 0 of delegatedProperties.
        return (PickMeInviteFragmentBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public GameExplanationView getExplanationView() {
        GameExplanationView gameExplanationView = getBinding().explanationView;
        Intrinsics.checkNotNullExpressionValue(gameExplanationView, "binding.explanationView");
        return gameExplanationView;
    }

    @Override
    public GameInviteView getInviteView() {
        GameInviteView gameInviteView = getBinding().inviteView;
        Intrinsics.checkNotNullExpressionValue(gameInviteView, "binding.inviteView");
        return gameInviteView;
    }

    @Override
    public void updateButtons(boolean searching) {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "viewLifecycleOwner.lifecycle");
        // INITIALIZED ranks above DESTROYED only, so the buttons are updated in every view
        // lifecycle state except DESTROYED.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            RelativeLayout relativeLayout = getBinding().playButton;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.playButton");
            // When searching is true the back button
            // shows and the play button hides, and when searching is false it is the other way round.
            relativeLayout.setVisibility(searching ? View.GONE : View.VISIBLE);
            ImageView imageView = getBinding().backButton;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.backButton");
            imageView.setVisibility(searching ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String roomId = getRoomId();
        HpFeatureRegistry features = getDataManager();
        Intrinsics.checkNotNullExpressionValue(features, "syncFeatures");
        CurrentRoomFeature room = features.currentRoom;
        Intrinsics.checkNotNullExpressionValue(room, "syncFeatures.currentRoom");
        ActivityAnalytics analytics = this.session.getAnalytics();
        this.pickMeAnalytics = new PickMeAnalytics(roomId, room, analytics);
    }

    @Override
    public void onDestroyView() {
        // Matches the addListener call in onViewCreated, so each view lifetime registers
        // syncListener once and a destroyed view is not updated afterwards.
        this.session.getFeatures().getPickMeDecks().removeListener(this.syncListener);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Registering before the download request ensures a deck list that arrives later still
        // reaches updateUi.
        this.session.getFeatures().getPickMeDecks().addListener(this.syncListener, true);
        // With no Pick Me deck stored, the decks at the client configuration's pickMeResourceUrl are
        // downloaded; the listener above enables play once HPPickMeDecks lists them.
        String pickMeResourceUrl = HPClientConfigurationRealmSync.getConfiguration().pickMeResourceUrl;
        // A request is made only when the list is empty and the url is neither null nor empty;
        // otherwise the stored decks are used as they are.
        if (this.session.getFeatures().getPickMeDecks().getValues().isEmpty() && pickMeResourceUrl != null && !pickMeResourceUrl.isEmpty()) {
            this.session.client.dataManager.execute(new UpdateTitleRequest(pickMeResourceUrl), null);
        }
        PillButton pillButton = getBinding().playButton;
        Intrinsics.checkNotNullExpressionValue(pillButton, "binding.playButton");
        // Clicks go through a debounced listener that calls PlayClickAction with the clicked view.
        ViewExtensions.setDebouncedClickListener$default(pillButton, 0L, new PlayClickAction(this), 1);
    }

    /**
     * Click handler that records analytics, chooses a deck and starts a Pick Me game for the
     * fragment's room; it always returns Unit.
     */
    static final class PlayClickAction extends Lambda implements Function1 {
        final PickMeInviteFragment fragment;

        PlayClickAction(PickMeInviteFragment pickMeInviteFragment) {
            super(1);
            this.fragment = pickMeInviteFragment;
        }

        @Override
        public Object invoke(Object o) {
            View view = (View) o;
            // The empty map is merged into both analytics events, so it adds no properties.
            Map additionalProps = MapsKt.emptyMap();
            Intrinsics.checkNotNullParameter(view, "it");
            HPGameInviteFriends hpGameInviteFriends = this.fragment.hpGameInviteFriends;
            if (hpGameInviteFriends == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hpGameInviteFriends");
                throw null;
            }
            // Without enough players the click does nothing: no event is tracked and no game is
            // started.
            if (hpGameInviteFriends.hasEnoughPlayers(GameKind.PICK_ME)) {
                PickMeAnalytics pickMeAnalytics = this.fragment.pickMeAnalytics;
                if (pickMeAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pickMeAnalytics");
                    throw null;
                }
                HPInRoomGamePlayers hpInRoomGamePlayers = this.fragment.hpInRoomGamePlayers;
                if (hpInRoomGamePlayers == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hpInRoomGamePlayers");
                    throw null;
                }
                int unsupportedCount = hpInRoomGamePlayers.getUnsupportedParticipantsCount();
                Intrinsics.checkNotNullParameter(additionalProps, "additionalProps");
                // The play_start event is tracked before a deck is chosen, so it is also logged
                // when no deck exists and the start fails.
                Map<String, Object> properties = pickMeAnalytics.buildBaseProperties();
                HashMap propertyMap = (HashMap) properties;
                propertyMap.put("type", "play");
                propertyMap.put("method", "invite_screen");
                propertyMap.put("result", "play_start");
                propertyMap.put("unsupported_participants_count", unsupportedCount);
                propertyMap.putAll(additionalProps);
                pickMeAnalytics.track(properties);

                List values = this.fragment.session.getFeatures().getPickMeDecks().getValues();
                Intrinsics.checkNotNullExpressionValue(values, "syncManager.features.pickMeDecks.values");
                // Copies the deck list into an ArrayList sized from the source collection, or 10
                // when no size is known.
                ArrayList arrayList = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(values, 10));
                for (Content.PickMeDeckItem entry : (Iterable<Content.PickMeDeckItem>) values) {
                    arrayList.add(entry);
                }
                // Prefer the default deck, otherwise fall back to the first one.
                Iterator it2 = arrayList.iterator();
                Object found;
                // Walks the list and stops at the first item whose deck id is "default". For
                // example, [a, default, b] gives default; [a, b] runs out, sets found to null and
                // falls back to a; an empty list gives null.
                do {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                } while (!Intrinsics.areEqual(((Content.PickMeDeckItem) found).getDeckId(), "default"));
                Content.PickMeDeckItem deckItem = (Content.PickMeDeckItem) found;
                if (deckItem == null) {
                    deckItem = (Content.PickMeDeckItem) ListUtils2.firstOrNull(arrayList);
                }
                // With no deck at all, the illegal-state report below runs and no game is started.
                if (deckItem != null) {
                    BaseFragment sessionFragment = this.fragment;
                    Object companion = PickMeStartParams.Companion;
                    String roomId = this.fragment.getRoomId();
                    // The content already seen for this game type goes into the start params
                    // together with the chosen deck and the room id.
                    ObservableList gameContents = this.fragment.session.getFeatures().createSeenGameContents(13);
                    Intrinsics.checkNotNullExpressionValue(gameContents, "syncManager.features.get\u2026ts(GameType.PickMe_VALUE)");
                    List values2 = gameContents.getValues();
                    Intrinsics.checkNotNullExpressionValue(values2, "syncManager.features.get\u2026Type.PickMe_VALUE).values");
                    sessionFragment.session.getGamesController().startGame(new PickMeStartParams(roomId, deckItem, values2));
                    // Looks up the room's game right after startGame; the invite event is tracked
                    // only for a PickMe handle, whose controller supplies the game id.
                    GameHandle game = this.fragment.session.getGamesController().getGame(this.fragment.getRoomId());
                    // If a PickMe game handle exists for the room right after startGame, an
                    // invite event is tracked.
                    if (game instanceof GameHandle.PickMe) {
                        PickMeAnalytics analytics = this.fragment.pickMeAnalytics;
                        if (analytics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pickMeAnalytics");
                            throw null;
                        }
                        HPInRoomGamePlayers players = this.fragment.hpInRoomGamePlayers;
                        if (players == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hpInRoomGamePlayers");
                            throw null;
                        }
                        int unsupportedPlayerCount = players.getUnsupportedParticipantsCount();
                        SyncManager callbackTrackingClient = this.fragment.session;
                        Intrinsics.checkNotNullExpressionValue(callbackTrackingClient, "syncManager");
                        String userId = callbackTrackingClient.getCurrentUserId();
                        Intrinsics.checkNotNullParameter("pick_me_invite", "method");
                        Intrinsics.checkNotNullParameter(additionalProps, "additionalProps");
                        // Builds the started event with the invite method, the unsupported
                        // participant count and the current user id, then adds the game id below.
                        Map inviteProperties = analytics.buildStartedProperties("pick_me_invite", unsupportedPlayerCount, userId);
                        inviteProperties.put("game_id", ((GameHandle.PickMe) game).pickMeController.gameId);
                        inviteProperties.putAll(additionalProps);
                        analytics.track(inviteProperties);
                    }
                } else {
                    GeneralUtils.throwIllegalState("Trying to start a game of PickMe with no decks availible", PickMeInviteFragment.TAG);
                }
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates pick_me_invite_fragment with the given container as parent and false as the
        // attach flag, leaving attachment to the fragment machinery.
        return GeneralUtils.inflateView(layoutInflater, "inflater", R.layout.pick_me_invite_fragment, viewGroup, false,
                "inflater.inflate(R.layou\u2026agment, container, false)");
    }

    /**
     * Recomputes the button and the explanation from both flags. For example, enough friends but
     * no decks gives a disabled button with the disabled background and the invite-friends
     * explanation; not enough friends always gives the needs-friends text.
     */
    public final void updateUi() {
        String string;
        if (!this.hasEnoughFriends || !this.hasPickMeDecks) {
            RelativeLayout playButtonLayout = getBinding().playButton;
            Intrinsics.checkNotNullExpressionValue(playButtonLayout, "binding.playButton");
            playButtonLayout.setEnabled(false);
            PillButton pillButton = getBinding().playButton;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Drawable drawable = DrawableUtils.getDrawable(context, R.drawable.default_play_button_disabled_background);
            pillButton.layoutHelper.setBackgroundDrawable(drawable);
        } else {
            RelativeLayout playButtonLayout = getBinding().playButton;
            Intrinsics.checkNotNullExpressionValue(playButtonLayout, "binding.playButton");
            playButtonLayout.setEnabled(true);
            PillButton pillButton = getBinding().playButton;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Drawable drawable = DrawableUtils.getDrawable(context, R.drawable.pick_me_play_button_enabled_background);
            pillButton.layoutHelper.setBackgroundDrawable(drawable);
        }
        // The explanation text depends only on hasEnoughFriends; the deck flag affects only the
        // button.
        boolean z = this.hasEnoughFriends;
        GameExplanationView explanationView = getExplanationView();
        if (z) {
            string = explanationView.getContext().getString(R.string.pick_me_invite_friends_explanation);
            Intrinsics.checkNotNullExpressionValue(string, "gameExplanationView.cont\u2026vite_friends_explanation)");
        } else {
            Context context = explanationView.getContext();
            Object[] formatArgs = new Object[1];
            Objects.requireNonNull(PickMeGameModel.LocalModel.Companion);
            // The literal 3 is the only format argument of the needs-friends string.
            formatArgs[0] = 3;
            string = context.getString(R.string.game_you_need_x_friends_to_play_this_game, formatArgs);
            Intrinsics.checkNotNullExpressionValue(string, "gameExplanationView.cont\u2026iredPlayers\n            )");
        }
        // Called on every update, so the explanation stays visible whichever text is chosen.
        explanationView.setVisibility(View.VISIBLE);
        explanationView.setExplanation(string, R.color.transparentBlack50, null);
    }
}
