/*
 * Starts the games offered from an activity, reading deck lists and game controllers through the
 * activity's state manager and sync component. Deck-based starts look for a usable stored deck
 * and, when the list is empty and the client configuration gives a resource URL, preload that URL,
 * refresh the deck list on its feature thread and retry on the main thread; most other failures
 * show the generic error toast. startQuickDrawRound waits for the seen-content list, orders
 * prompts so the least used come first and hands the start parameters to the games controller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.games.HpSeenGameContents;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModelKt;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModelKt;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawPromptModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Launches game sheets and pickers; a single deck is started directly, several decks open a picker.
 */
public final class GameLauncher {

    /**
     * Shared instance that startQuickDrawGame uses to reach the instance method
     * startQuickDrawWithDeck.
     */
    public static final GameLauncher INSTANCE = new GameLauncher();

    /**
     * Opens the sheet for the first deck that CollectionUtils2.availableDeck picks; with no deck stored the
     * configuration's decks are downloaded first. When it finds none, the user sees the generic error and no
     * sheet opens.
     */
    public static final void startApplesGame(BaseActivity activity, boolean animated) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // availableDeck returns null when no stored deck qualifies; the same call is repeated
        // after a download.
        ApplesDeckModel model = ApplesDeckModelKt.availableDeck(activity.getStateManager().getApplesDecks().getValues());
        String url = HPClientConfigurationRealmSync.getConfiguration().applesToApplesResourceUrl;
        // Three cases: a usable deck opens the sheet; an empty list with a non-empty URL downloads
        // first; a stored list with no usable deck, or no URL, goes to the error toast below.
        if (model != null) {
            ApplesDeckSheetFragment.Companion.show(activity, model, animated);
        } else if (activity.getStateManager().getApplesDecks().getValues().isEmpty() && url != null && !url.isEmpty()) {
            // No deck is stored yet: the decks at the configuration's applesToApplesResourceUrl are downloaded first.
            activity.component.preloadResourceUrl(url, new SyncCallback3<Void>() {
                @Override
                public void onSuccess(Void loaded) {
                    // The deck list reads the stored decks on its feature thread, then hands them to the main thread.
                    com.ralviza.houseparty.core.sync.features.games.HPApplesDecks decks = activity.getStateManager().getApplesDecks();
                    // The Toast and showing the sheet have to run on the main thread, which is why
                    // the result is posted through mainHandler instead of being used on the
                    // feature thread.
                    decks.dispatcher.postToFeatureThread(() -> {
                        decks.refresh();
                        decks.dispatcher.mainHandler.post(() -> {
                            ApplesDeckModel downloaded = ApplesDeckModelKt.availableDeck(decks.getValues());
                            if (downloaded != null) {
                                ApplesDeckSheetFragment.Companion.show(activity, downloaded, animated);
                            } else {
                                Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
                            }
                        });
                    });
                }

                @Override
                public void onError(com.ralviza.houseparty.core.sync.commands.SyncError error) {
                    // A failed download ends with the error toast; no sheet is opened.
                    Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With deck selection enabled, more than one deck opens the picker, exactly one starts it
     * directly and zero downloads the configuration's decks first (the generic error when none come). With the flag off the deck count is never
     * checked.
     */
    public static final void startQuickDrawGame(BaseActivity activity, boolean animated) {
        GameLauncher launcher = INSTANCE;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The flag comes from the state manager's client configuration value, while the URLs here
        // come from HPClientConfigurationRealmSync.getConfiguration().
        if (((ClientConfigurationModel) activity.getStateManager().clientConfiguration.getValue()).enableQuickDrawDecks) {
            int deckCount = activity.getStateManager().getQuickDrawDecks().getValues().size();
            if (deckCount > 1) {
                QuickDrawDeckPickerFragment.Companion.show(activity, false);
            } else if (deckCount == 1) {
                launcher.startQuickDrawWithDeck(activity, animated);
            } else if (HPClientConfigurationRealmSync.getConfiguration().quickDrawResourceUrl != null && !HPClientConfigurationRealmSync.getConfiguration().quickDrawResourceUrl.isEmpty()) {
                // No deck is stored yet: the decks at the configuration's quickDrawResourceUrl are downloaded first.
                com.ralviza.houseparty.core.sync.features.games.HpQuickDrawDecks decks = activity.getStateManager().getQuickDrawDecks();
                activity.component.preloadResourceUrl(HPClientConfigurationRealmSync.getConfiguration().quickDrawResourceUrl, new SyncCallback3<Void>() {
                    @Override
                    public void onSuccess(Void loaded) {
                        // The deck list reads the stored decks on its feature thread, then hands them to the main thread.
                        decks.dispatcher.postToFeatureThread(() -> {
                            com.ralviza.houseparty.core.sync.features.games.HpQuickDrawDecks.refreshDecks(decks);
                            decks.dispatcher.mainHandler.post(() -> {
                                if (decks.getValues().isEmpty()) {
                                    Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
                                } else {
                                    // Re-entering after a successful refresh reads the new count:
                                    // one deck starts directly, several open the picker. Because
                                    // the empty case is answered with a toast just above, this
                                    // retry cannot start another download.
                                    startQuickDrawGame(activity, animated);
                                }
                            });
                        });
                    }

                    @Override
                    public void onError(com.ralviza.houseparty.core.sync.commands.SyncError error) {
                        Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            // With the flag off, whichever stored deck availableDeck picks is used, and an empty
            // list ends in the error toast inside startQuickDrawWithDeck.
            launcher.startQuickDrawWithDeck(activity, animated);
        }
    }

    /**
     * Starts a quick-draw game with the deck availableDeck picks. Inside a room the signed-in
     * user's public profile becomes the artist and the round starts at once; outside a room the
     * artist picker opens with a fresh game id and the deck id. A missing deck shows the error
     * toast; a missing user is only logged.
     */
    public final void startQuickDrawWithDeck(BaseActivity activity, boolean animated) {
        QuickDrawDeckModel model = QuickDrawDeckModelKt.availableDeck(activity.getStateManager().getQuickDrawDecks().getValues());

        if (model != null) {
            if (activity.component.isInRoom()) { //We are in a room.
                SyncManager component = activity.component;
                Intrinsics.checkNotNullExpressionValue(component, "activity.syncManager");
                UserAccountModel userAccountModel = component.getUserAccount();
                PublicUserModel author = userAccountModel != null ? userAccountModel.publicUser : null;
                if (author != null) {
                    startQuickDrawRound(activity, activity.component.getGamesController().newGameId(), model, author);
                } else {
                    Logger3.error("Current user is null");
                }
            } else { //No room is in play.
                ArtistPickerFragment.Companion.show(activity, animated, activity.component.getGamesController().newGameId(), model.getId(), false);
            }
        } else {
            Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
        }
    }

    public static final void startQuickDrawRound(BaseActivity activity, final String gameId, final QuickDrawDeckModel quickDrawDeckModel, final PublicUserModel artist) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(quickDrawDeckModel, "quickDrawDeckModel");
        Intrinsics.checkNotNullParameter(artist, "artist");
        // Usage records for seen prompts come from this list, and the round is built inside its
        // diff listener from the values present when that listener fires.
        final HpSeenGameContents seenGameContents = activity.getStateManager().createSeenGameContents(7);
        // The holder lets the anonymous listener find and unregister itself, since it cannot refer
        // to its own local variable inside that variable's initializer.
        final ValueHolder2<ObservableList.DiffResultListener> holder = new ValueHolder2<>();
        holder.value = null;
        final ObservableList.DiffResultListener listener = new ObservableList.DiffResultListener() {
            @Override
            public final void onDiffResult(DiffUtil.DiffResult it) {
                // Unregistering first means later diff results no longer reach this listener, so
                // it starts no second game.
                ObservableList.DiffResultListener previousValue = holder.value;
                if (previousValue != null) {
                    seenGameContents.removeListener(previousValue);
                }
                ObservableList contents = seenGameContents;
                Iterable iterable;
                Intrinsics.checkNotNullExpressionValue(contents, "seenGameContents");
                List list = contents.getValues();
                QuickDrawDeckModel model = quickDrawDeckModel;
                Intrinsics.checkNotNullExpressionValue(list, "usageStats");
                // Usage records keyed by contentId; the map starts with a capacity of at least 16,
                // and a repeated contentId keeps the last record.
                int capacity = CollectionUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(list, 10));
                Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object usageStat : list) {
                    map.put(((SeenGameContentModel) usageStat).contentId, usageStat);
                }
                // Free prompts take priority; the localized prompts are used only when the free
                // list is null or empty and a localized prompt set exists.
                List<QuickDrawPromptModel> modelPrompts = model.getPromptFree();
                if ((modelPrompts == null || modelPrompts.isEmpty()) && model.localizedPrompt != null) {
                    modelPrompts = model.localizedPrompt.getPrompts();
                }

                if (modelPrompts != null) {
                    // prompts grouped by how often they were already used
                    Map promptsByUsage = new LinkedHashMap();
                    Iterator<QuickDrawPromptModel> promptIterator = modelPrompts.iterator();
                    while (promptIterator.hasNext()) {
                        QuickDrawPromptModel prompt = promptIterator.next();
                        // The key joins the two hash codes with an underscore, for example
                        // category hash 12 and prompt hash -7 give "12_-7"; prompts without a
                        // matching record count as used 0 times.
                        String contentId = prompt.getCategory().hashCode() + "_" + prompt.getPrompt().hashCode();
                        SeenGameContentModel seenContent = (SeenGameContentModel) map.get(contentId);
                        Integer usageCount = seenContent != null ? seenContent.usageCount : 0;
                        List group = (List) promptsByUsage.get(usageCount);
                        if (group == null) {
                            group = new ArrayList<>();
                            promptsByUsage.put(usageCount, group);
                        }
                        group.add(prompt);
                    }
                    // The sorted map orders groups by ascending usage count and each group is
                    // shuffled, so for counts A=0, B=2, C=0 the result is A and C in random order,
                    // then B.
                    SortedMap sortedPrompts = kotlin.collections.MapsKt.toSortedMap(promptsByUsage);
                    List orderedPrompts = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((TreeMap) sortedPrompts).entrySet()) {
                        Object value = entry.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "entry.value");
                        orderedPrompts.addAll(ViewExtensions.shuffled((Iterable) value));
                    }
                    iterable = orderedPrompts;
                } else {
                    // With no prompts at all the round still starts, with an empty prompt list.
                    iterable = java.util.Collections.emptyList();
                }
                String id = gameId;
                String deckId = quickDrawDeckModel.getId();
                PublicUserModel artistModel = artist;
                Collection protobufPrompts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                for (QuickDrawPromptModel prompt : (Iterable<QuickDrawPromptModel>) iterable) {
                    protobufPrompts.add(prompt.protobuf());
                }
                List prompts = ListUtils2.toList(protobufPrompts);
                // The start parameters carry the game id, deck id, artist, the prompts converted
                // with protobuf(), and the seen-content list the ordering was based on.
                activity.component.getGamesController().startGame(new QuickDrawStartParams(id, deckId, artistModel, prompts, list, null, null, null, 224));
            }
        };
        holder.value = listener;
        seenGameContents.addListener(listener, true);
    }

    /**
     * Deals an UNO game to the room's players who can play it (the invite sheet's play button of
     * another version did the same with the players it listed).
     */
    public static final void startUnoGame(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null player list for this game kind ends in the error toast before any game starts.
        ObservableList<InRoomGamePlayer> players = activity.component.getGamePlayers(GameKind.UNO);
        if (players == null) {
            Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The players' public users are taken from the list's current values at call time.
        activity.component.getGamesController().startGame(new UnoStartParams(null, InRoomGamePlayer.publicUsers(players.getValues()), null, 0, false, 8));
    }

    public static final void openGameSelector(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Each call draws a fresh game id from the games controller, and the trivia pre-game
        // container is opened with it.
        String gameId = activity.component.getGamesController().newGameId();
        TriviaPreGameContainerFragment.Companion companion = TriviaPreGameContainerFragment.Companion;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        companion.show(activity, gameId, false, null);
    }

    public static final void openDeckPicker(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String gameId = activity.component.getGamesController().newGameId();
        // The decks fragment gets analytics built from the new game id, the current room and the
        // sync component's analytics.
        HeadsUpDecksFragment.show(activity.getSupportFragmentManager(), activity, new HeadsUpAnalytics(gameId, activity.getStateManager().currentRoom, activity.component.getAnalytics()));
    }
}
