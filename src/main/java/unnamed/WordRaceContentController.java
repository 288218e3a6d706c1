/*
 * Keeps the word list for a word race game and derives from it the next three words and the start
 * parameters for each round. When the client configuration enables the game, the constructor wires
 * a chain of observers. A new word list triggers pickNextWords, played-word statistics from Realm
 * feed excludedWords, new next words go through ValidWordsSyncCallback, and hint changes go
 * through MapResultListener. Words come from a local file, or from a deck list downloaded through
 * DeckDownloader that is then written back to that file. Every list and state holder is created on
 * the same FeatureDispatcher.
 */
package unnamed;


import kotlin.Pair;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Handler;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.MutableFeatureList;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmWordRaceStats;


import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WordRaceContentController implements BoundItemsProvider {
    /**
     * Consulted only by PickWordsAction, which re-picks words while this reports not ready.
     */
    public final ReadyCheck contentDelegate;
    /**
     * Live query over every RealmWordRaceStats row, set only when the game is enabled and
     * otherwise left null. It is kept in a field so the query and its change listener stay
     * reachable.
     */
    public RealmResults<RealmWordRaceStats> realmResults;
    public final DeckDownloader delegate;
    public final FeatureDispatcher dispatcher;
    /**
     * Cache of the last downloaded deck list, stored as one word per line in UTF-8.
     */
    public final File wordListFile;
    public final HPClientConfigurationRealmSync clientConfig;
    public final MutableFeatureList<WordModel> words;
    /**
     * Words already played, rebuilt from the Realm stats; unplayed hints are checked against this
     * set.
     */
    public final GameStateHolder<Set<WordModel>> excludedWords;
    public final LegacyMarker userStore;
    public final RealmChangeListener<RealmResults<RealmWordRaceStats>> realmResultsListener;
    /**
     * Insertion-ordered set that getBoundItems hands out as is.
     */
    public final Set<Object> callers;
    /**
     * Up to three words chosen by pickNextWords for the coming game.
     */
    public final MutableFeatureList<WordModel> nextWords;
    /**
     * One round for each next word that has hints, built by updateStartParams.
     */
    public final MutableFeatureList<WordRaceParams.WordRaceRound> startParams;
    /**
     * Maps each word to its hint strings; its keys are tried first when next words are picked.
     */
    public final GameStateHolder<Map<WordModel, List<String>>> wordHints;
    public final Handler handler;
    public final DebouncedRunner retryTimer;
    public final String tag;

    public WordRaceContentController(Context applicationContext,
                                     FeatureDispatcher featureDispatcher,
                                     ReadyCheck gamesContentControllerDelegate,
                                     HPClientConfigurationRealmSync clientConfiguration,
                                     LegacyMarker userData,
                                     DeckDownloader delegate) {
        // Each of the six arguments is checked for null before any field is set.
        Intrinsics.checkParameterIsNotNull(applicationContext, "applicationContext");
        Intrinsics.checkParameterIsNotNull(featureDispatcher, "featureDispatcher");
        Intrinsics.checkParameterIsNotNull(gamesContentControllerDelegate, "gamesContentControllerDelegate");
        Intrinsics.checkParameterIsNotNull(clientConfiguration, "clientConfiguration");
        Intrinsics.checkParameterIsNotNull(userData, "userData");
        Intrinsics.checkParameterIsNotNull(delegate, "delegate");
        this.dispatcher = featureDispatcher;
        this.contentDelegate = gamesContentControllerDelegate;
        this.clientConfig = clientConfiguration;
        this.userStore = userData;
        this.delegate = delegate;
        this.tag = WordRaceContentController.class.getSimpleName();
        this.callers = new LinkedHashSet<>();
        // Rebuilds excludedWords from every stats row: each row's words become WordModel values,
        // gathered into one insertion-ordered set. An empty result leaves the previous excluded
        // set in place.
        this.realmResultsListener = new RealmChangeListener() {
            @Override
            public void onChange(Object object) {
                RealmResults liveResults = (RealmResults) object;
                if (!liveResults.isEmpty()) {
                    GameStateHolder<Set<WordModel>> excludedWords = WordRaceContentController.this.excludedWords;
                    Intrinsics.checkExpressionValueIsNotNull(liveResults, "realmResults");
                    LinkedHashSet playedWords = new LinkedHashSet<>();
                    Iterator iterator = liveResults.iterator();
                    while (iterator.hasNext()) {
                        RealmList<String> statsWords = ((RealmWordRaceStats) iterator.next()).getWords();
                        ArrayList models = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(statsWords, 10));
                        for (String word : statsWords) {
                            Intrinsics.checkExpressionValueIsNotNull(word, "it");
                            models.add(new WordModel(word));
                        }
                        ListUtils2.addAll(playedWords, models);
                    }
                    excludedWords.setState(playedWords);
                }
            }
        };
        // Each list and holder starts empty and shares the dispatcher passed in.
        List emptyList = java.util.Collections.emptyList();
        this.startParams = new MutableFeatureList<WordRaceParams.WordRaceRound>(featureDispatcher, emptyList);
        this.words = new MutableFeatureList<WordModel>(featureDispatcher, emptyList);
        this.excludedWords = new GameStateHolder<Set<WordModel>>(featureDispatcher, java.util.Collections.<WordModel>emptySet());
        this.nextWords = new MutableFeatureList<WordModel>(featureDispatcher, emptyList);
        this.wordHints = new GameStateHolder<Map<WordModel, List<String>>>(featureDispatcher, java.util.Collections.<WordModel, List<String>>emptyMap());
        GameKind gameKind = GameKind.WORD_RACE;
        File externalFilesDir = applicationContext.getExternalFilesDir(null);
        // The file is kept in the external files directory, or in the internal files directory
        // when external storage is unavailable.
        this.wordListFile = new File(externalFilesDir != null ? externalFilesDir : applicationContext.getFilesDir(), "word_race_word_list");
        // new Handler() binds to the Looper of the constructing thread, so the controller must be
        // built on a thread that has one, such as the main thread.
        this.handler = new Handler();
        // Re-picks the next words only while the content delegate reports not ready, and always
        // returns Unit.
        final class PickWordsAction extends Lambda implements Function0 {
            PickWordsAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                if (!WordRaceContentController.this.contentDelegate.isReady()) {
                    pickNextWords(WordRaceContentController.this);
                }

                return Unit.INSTANCE;
            }
        }
        this.retryTimer = new DebouncedRunner(4000L, this.handler, new PickWordsAction());
        // The enable flag is read once here. When it is off, no listeners are attached, no Realm
        // query runs, realmResults stays null and no word list is loaded.
        if (((ClientConfigurationModel) clientConfiguration.get()).enableWordRaceGame) {
            // A new word list picks new words.
            this.words.addListener(new ObservableList.DiffResultListener() {
                @Override
                public void onDiffResult(androidx.recyclerview.widget.DiffUtil.DiffResult diffResult) {
                    pickNextWords(WordRaceContentController.this);
                }
            }, true);
            // Realm must already be open on the dispatcher; a null realm aborts construction with
            // IllegalStateException.
            Realm realm = featureDispatcher.realm;
            if (realm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            RealmResults<RealmWordRaceStats> results = realm.where(RealmWordRaceStats.class).findAll();
            this.realmResults = results;
            results.addChangeListener(this.realmResultsListener);
            this.excludedWords.addObserver(new PlayedWordsListener<>(this), true);
            // New next words fetch their missing valid words, then make new start parameters.
            this.nextWords.addListener(new ValidWordsSyncCallback(1, this), true);
            this.wordHints.addObserver(new MapResultListener<>(this), true);
            // Runs last, once every listener above is attached, so the words it sets reach them.
            this.loadWordList();
        }
    }

    /**
     * Chooses three words: first the hinted words not yet played, then shuffled words from the
     * full list to fill the gap. Example: one unplayed hint and ten words give wordsToGetFromHint
     * = 2, so two shuffled non-hint words are collected, remaining = 0, and the result is the hint
     * followed by those two. With four unplayed hints, wordsToGetFromHint is 0, yet the loop still
     * adds one word before its size check breaks, and the final take keeps only the first three
     * hints.
     */
    public static final void pickNextWords(WordRaceContentController controller) {
        Logger3.info(controller.tag, "Pick next three words");
        List<WordModel> allWords = controller.words.getValues();
        Intrinsics.checkExpressionValueIsNotNull(allWords, "words.values");
        Iterable shuffledWords = ViewExtensions.shuffled(allWords);
        Iterable hintedWords = controller.wordHints.getValue().keySet();
        ArrayList unplayedHintedWords = new ArrayList<>();
        for (Object element : hintedWords) {
            WordModel word = (WordModel) element;
            if (!controller.excludedWords.getValue().contains(word)) {
                unplayedHintedWords.add(element);
            }
        }

        // Clamped at zero when there are more than three unplayed hints.
        int wordsToGetFromHint = 3 - unplayedHintedWords.size();
        if (wordsToGetFromHint < 0) {
            wordsToGetFromHint = 0;
        }

        ArrayList hintedPicks = new ArrayList<>();
        for (Object element : shuffledWords) {
            // Shuffled words that are already unplayed hints are skipped here, so these do not
            // repeat entries from the first list.
            if (unplayedHintedWords.contains((WordModel) element)) {
                continue;
            }
            hintedPicks.add(element);
            if (hintedPicks.size() >= wordsToGetFromHint) {
                break;
            }
        }

        // remaining is above zero only when the shuffled list ran out before hintedPicks reached
        // its quota; it then takes from the start of the shuffled list.
        int remaining = 3 - unplayedHintedWords.size() - hintedPicks.size();
        List randomPicks = ListUtils2.take(shuffledWords, remaining >= 0 ? remaining : 0);
        // The order is unplayed hints, then hinted picks, then random picks, cut to three.
        List wordsToUse = ListUtils2.take(ListUtils2.plus(ListUtils2.plus(unplayedHintedWords, hintedPicks), randomPicks), 3);
        String tag = controller.tag;
        StringBuilder builder = GeneralUtils.newStringBuilderWithString("Updating next words to ");
        ArrayList values = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(wordsToUse, 10));
        Iterator iterator = wordsToUse.iterator();
        while (iterator.hasNext()) {
            values.add(((WordModel) iterator.next()).value);
        }

        Logger3.info(tag, builder.append(values).toString());
        // Setting the items hands the chosen words to the nextWords listener registered in the
        // constructor.
        controller.nextWords.setItems(wordsToUse);
    }

    /**
     * Builds one round for each next word that has an entry in wordHints, in next-word order;
     * words without hints get no round. Example: next words a, b and c with hints only for a and c
     * give two rounds, for a then c. The result replaces startParams in a single setItems call.
     */
    public static final void updateStartParams(WordRaceContentController controller) {
        MutableFeatureList startParams = controller.startParams;
        List<WordModel> nextWordValues = controller.nextWords.getValues();
        ArrayList rounds = GeneralUtils.newArrayList(nextWordValues, "nextWords.values");
        for (WordModel word : nextWordValues) {
            List<String> hints = controller.wordHints.getValue().get(word);
            WordRaceParams.WordRaceRound round = null;
            if (hints != null) {
                round = new WordRaceParams.WordRaceRound(word.value, hints, (String) null, 4);
            }
            if (round != null) {
                rounds.add(round);
            }
        }

        startParams.setItems(rounds);
        String message = "Updated start params to: " + controller.startParams.getValues();
    }

    @Override
    public Set<Object> getBoundItems() {
        return this.callers;
    }

    /**
     * Fetches the deck list under the configured base URL, stores it in wordListFile and updates
     * the words. Nothing happens when the game is disabled, and a null or empty base URL only logs
     * an error. When onComplete is not null, it runs after both success and error, but not on the
     * early returns.
     */
    public final void downloadDeckList(BoundItemsProvider caller, Function0<Unit> onComplete) {
        Intrinsics.checkParameterIsNotNull(caller, "caller");
        if (!((ClientConfigurationModel) this.clientConfig.get()).enableWordRaceGame) {
            return;
        }
        final String baseUrl = ((ClientConfigurationModel) this.clientConfig.get()).wordRaceAssetsBaseUrl;
        if (baseUrl != null && baseUrl.length() > 0) {
            AppPreferences preferences = (AppPreferences) this.userStore;
            String lastDownloadUrl = preferences.prefs.getString("LAST_SUCCESSFUL_WORD_RACE_DECKS_DOWNLOAD_URL", null);
            // The download is skipped when the stored preference equals the base URL exactly.
            if (Intrinsics.areEqual(lastDownloadUrl, baseUrl)) {
                Logger3.info(this.tag, "Decks up to date.");
                return;
            }
            final Date startTime = new Date();
            // The fixed path is appended directly, so the base URL must end with a slash for the
            // result to form a valid path.
            final String deckListUrl = baseUrl + "assets/en/race_words";
            this.delegate.listDecks(deckListUrl, new SyncCallback3<ArrayList<String>>() {
                @Override
                public void onSuccess(ArrayList<String> deckList) {
                    String logTag = WordRaceContentController.this.tag;
                    Pair[] params = new Pair[2];
                    // Duration is the time since startTime, logged in milliseconds together with
                    // the base URL.
                    params[0] = new Pair<>("duration", DateUtilsKt.timeIntervalSince(new Date(), startTime).toMillis());
                    params[1] = new Pair<>("decksURL", baseUrl);
                    Logger3.infoWithParams(logTag, "List decks complete.", kotlin.collections.MapsKt.mapOf(params));
                    WordRaceContentController controller = WordRaceContentController.this;
                    boolean saved = false;
                    // A null deck list skips the write and leaves saved false, so the preference
                    // is not updated; onComplete still runs.
                    if (deckList != null) {
                        try {
                            // The old file is deleted and recreated before the newline-joined list
                            // is written in UTF-8. Any exception along the way, including one from
                            // updateWords, is logged and leaves saved false.
                            controller.wordListFile.delete();
                            controller.wordListFile.createNewFile();
                            kotlin.io.FilesKt.writeText(controller.wordListFile, ListUtils2.joinToString(deckList, "\n", null, null, 0, null, null, 62), kotlin.text.Charsets.UTF_8);
                            controller.updateWords(deckList);
                            saved = true;
                        } catch (Exception e) {
                            Logger3.logException(6, "Failed to write word list", e);
                        }
                    }

                    // The preference is recorded only after the file has been written and the
                    // words updated.
                    if (saved) {
                        AppPreferences preferences = (AppPreferences) WordRaceContentController.this.userStore;
                        preferences.prefs.edit().putString("LAST_SUCCESSFUL_WORD_RACE_DECKS_DOWNLOAD_URL", deckListUrl).apply();
                    }

                    if (onComplete != null) {
                        onComplete.invoke();
                    }
                }

                @Override
                public void onError(SyncError error) {
                    // Errors are logged and leave the file, the words and the preference as they
                    // were.
                    Intrinsics.checkParameterIsNotNull(error, "error");
                    String logTag = WordRaceContentController.this.tag;
                    Logger3.logException(6, "Error when listing words.", error);
                    if (onComplete != null) {
                        onComplete.invoke();
                    }
                }
            });
            return;
        }
        Logger3.error(this.tag, "Invliad wordRace content URL");
    }

    /**
     * Replaces the whole word list with one WordModel for each string, keeping their order; a null
     * list throws NullPointerException at the size call.
     */
    public final void updateWords(List<String> decksList) {
        decksList.size();
        MutableFeatureList<WordModel> words = this.words;
        ArrayList models = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(decksList, 10));
        for (String word : decksList) {
            models.add(new WordModel(word));
        }

        words.setItems(models);
    }

    /**
     * Prefers the cached file, read back one word per line, which matches how onSuccess writes it:
     * a list written as cat, newline, dog reads back as two words. A missing file or a read
     * failure falls back to downloadDeckList with no completion callback.
     */
    public final void loadWordList() {
        Logger3.info(this.tag, "load content");
        if (!this.wordListFile.exists()) {
            Logger3.debug(this.tag, "No file found at path, listing decks again");
            this.downloadDeckList(this, null);
        } else {
            try {
                this.updateWords(kotlin.io.FilesKt.readLines(this.wordListFile, kotlin.text.Charsets.UTF_8));
            } catch (Exception e) {
                Logger3.error(this.tag, "Failed to load wordlist: " + e + ". Attempting to re-fetch.");
                this.downloadDeckList(this, null);
            }
        }
    }

    /**
     * listDecks must report through the callback's onSuccess or onError, since downloadDeckList
     * saves the file and runs onComplete only from those.
     */
    public interface DeckDownloader {
        void listDecks(String url, SyncCallback3<ArrayList<String>> callback);
    }
}
