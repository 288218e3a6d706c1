/*
 * Decides whether each game's deck content needs downloading, and forwards game, search, purchase
 * and session requests to the DataManager as queued requests with callbacks. The deck methods
 * share one pattern. Each counts the locally stored rows, compares the configured or given url
 * with the last successful url, and enqueues a download only when needed. The last successful url
 * is read from SharedPreferences into a field on AppPreferences the first time that field is
 * empty, and it is written back to both places on success. Playback methods find the current game
 * through getPlaybackController and act on its concrete type.
 */
package unnamed

import android.text.TextUtils

import com.google.protobuf.ByteString
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.realm.DataStore
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeSearchType
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel

class DeckDownloadRepository(
        val clientConfiguration: HPClientConfigurationRealmSync,
        dataManager: DataManager,
        val userData: LegacyMarker,
        val dataStore: DataStore
) : KaraokeGameView {

    /**
     * The same DataManager passed to the constructor; every network-style request in this class
     * goes through it.
     */
    val featureRequestSink: DataManager = dataManager
    val tag: String = DeckDownloadRepository::class.java.simpleName
    /**
     * Null until assigned; loadGameState needs it set, and getPlaybackController prefers its
     * session when present.
     */
    var gameController: InRoomMessageController? = null
    /**
     * Returned by getKaraokeStatus; this class never assigns it.
     */
    var session: ForegroundSyncController? = null

    override fun getKaraokeSession(): GamesDataProvider {
        return dataStore.gamesData
    }

    override fun getKaraokeStatus(): ForegroundSyncController? {
        return session
    }

    override fun refreshQueue(callback: SyncCallback3<Unit>?) {
        val url = HPClientConfigurationRealmSync.getConfiguration().quickDrawResourceUrl
        // The converter result is cast to Number, so the query must produce a numeric row count.
        val rowCount = dataStore.queryRealm(DefaultRealmQueryProvider, RowCountConverter)
        val deckCount = (rowCount as Number).toInt()

        // Download unless more than one deck is stored, the url is the last downloaded one
        // and the decks are already sorted by rank
        var shouldDownload = false
        // TextUtils.isEmpty is true for null, so shouldDownload can only become true with a
        // non-null, non-empty url, which keeps the later url!! from throwing. Example: with 5
        // decks stored, a url equal to the cached one and the sorted flag false, a download is
        // queued. With 1 deck stored, it is queued whatever the cached values are.
        if (!TextUtils.isEmpty(url)) {
            if (deckCount > 1) {
                val prefs = userData as AppPreferences
                // Lazy load: the in-memory copy is filled from preferences only while it is empty,
                // so later calls skip the preferences read.
                if (TextUtils.isEmpty(prefs.cachedQuickDrawUrl)) {
                    prefs.cachedQuickDrawUrl = prefs.preferences.getString("LAST_SUCCESSFUL_QUICK_DRAW_DECKS_DOWNLOAD_URL", null)
                }
                if (url == prefs.cachedQuickDrawUrl) {
                    val sortPrefs = userData as AppPreferences
                    // A null cached flag means it has not been read yet; a missing preference
                    // counts as not sorted.
                    if (sortPrefs.cachedHasSortedQuickDraw == null) {
                        sortPrefs.cachedHasSortedQuickDraw = sortPrefs.preferences.getBoolean("HAS_SORTED_QUICK_DRAW_DECKS_BY_RANK", false)
                    }
                    if (sortPrefs.cachedHasSortedQuickDraw == false) {
                        shouldDownload = true
                    }
                } else {
                    shouldDownload = true
                }
            } else {
                shouldDownload = true
            }
        }

        // When no download is needed, the callback is not invoked at all.
        if (shouldDownload) {
            this.featureRequestSink.enqueue(RefreshQueueRequest(url!!), object : SyncCallback3<Unit> {
                override fun onSuccess(response: Unit) {
                    // Remember the url that was downloaded successfully
                    val prefs = userData as AppPreferences
                    prefs.editor().putString("LAST_SUCCESSFUL_QUICK_DRAW_DECKS_DOWNLOAD_URL", url)
                    prefs.cachedQuickDrawUrl = url
                    prefs.saveEdits()
                    val sortPrefs = userData as AppPreferences
                    sortPrefs.editor().putBoolean("HAS_SORTED_QUICK_DRAW_DECKS_BY_RANK", true)
                    sortPrefs.cachedHasSortedQuickDraw = true
                    sortPrefs.saveEdits()
                    callback?.onSuccess(response)
                }

                override fun onError(error: SyncError) {
                    callback?.onError(error)
                }
            })
        }
    }

    override fun resetQueue(callback: SyncCallback3<Unit>?) {
        val url = HPClientConfigurationRealmSync.getConfiguration().applesToApplesResourceUrl
        val rowCount = dataStore.queryRealm(AppleDecksQueryProvider, ResultSizeConverter)
        val deckCount = (rowCount as Number).toInt()

        // Download when no decks are stored yet or the url differs from the last downloaded one
        val shouldDownload = if (TextUtils.isEmpty(url)) {
            false
        } else if (deckCount == 0) {
            true
        } else {
            val prefs = userData as AppPreferences
            if (TextUtils.isEmpty(prefs.cached)) {
                prefs.cached = prefs.preferences.getString("LAST_SUCCESSFUL_APPLES_DECKS_DOWNLOAD_URL", null)
            }
            url != prefs.cached
        }
        if (shouldDownload) {
            // url is non-null here because an empty or null url makes shouldDownload false.
            this.featureRequestSink.enqueue(DownloadAppleDecksRequest(url!!), object : SyncCallback3<Unit> {
                override fun onSuccess(response: Unit) {
                    val prefs = userData as AppPreferences
                    prefs.editor().putString(
                            "LAST_SUCCESSFUL_APPLES_DECKS_DOWNLOAD_URL", url
                    )
                    // Updating the in-memory copy as well as the editor keeps the lazy load at the
                    // top of this method from reading a stale value.
                    prefs.cached = url
                    prefs.saveEdits()
                    callback?.onSuccess(response)
                }

                override fun onError(error: SyncError) {
                    callback?.onError(error)
                }
            })
        }
    }

    override fun updateTitle(url: String, callback: SyncCallback3<Unit>?) {
        val rowCount = dataStore.queryRealm(LegacyTitleQueryProvider, LegacyTitleConverter)
        val deckCount = (rowCount as Number).toInt()

        // Same rule as resetQueue, but the url comes from the caller instead of the configuration,
        // and its own preference key and cached field are used.
        val shouldDownload = if (TextUtils.isEmpty(url)) {
            false
        } else if (deckCount == 0) {
            true
        } else {
            val prefs = userData as AppPreferences
            if (TextUtils.isEmpty(prefs.cachedPickMeUrl)) {
                prefs.cachedPickMeUrl = prefs.preferences.getString("LAST_SUCCESSFUL_PICK_ME_DECKS_DOWNLOAD_URL", null)
            }
            url != prefs.cachedPickMeUrl
        }
        if (shouldDownload) {
            this.featureRequestSink.enqueue(UpdateTitleRequest(url), object : SyncCallback3<Unit> {
                override fun onSuccess(response: Unit) {
                    val prefs = userData as AppPreferences
                    prefs.editor().putString(
                            "LAST_SUCCESSFUL_PICK_ME_DECKS_DOWNLOAD_URL", url
                    )
                    prefs.cachedPickMeUrl = url
                    prefs.saveEdits()
                    callback?.onSuccess(response)
                }

                override fun onError(error: SyncError) {
                    callback?.onError(error)
                }
            })
        }
    }

    override fun reportSong(url: String, callback: SyncCallback3<Void>?) {
        val rowCount = dataStore.queryRealm(IdentityQueryProvider, SizeConverter)
        val deckCount = (rowCount as Number).toInt()

        // Same download rule as updateTitle, with a separate preference key and cached field, and
        // a Void-typed callback.
        val shouldDownload = if (TextUtils.isEmpty(url)) {
            false
        } else if (deckCount == 0) {
            true
        } else {
            val prefs = userData as AppPreferences
            if (TextUtils.isEmpty(prefs.cachedString)) {
                prefs.cachedString = prefs.preferences.getString("LAST_SUCCESSFUL_HEADS_UP_DECKS_DOWNLOAD_URL", null)
            }
            url != prefs.cachedString
        }
        if (shouldDownload) {
            this.featureRequestSink.enqueue(ReportSongRequest(url), object : SyncCallback3<Void> {
                // The response is passed to the caller unchanged, including null.
                override fun onSuccess(response: Void?) {
                    val prefs = userData as AppPreferences
                    prefs.editor().putString(
                            "LAST_SUCCESSFUL_HEADS_UP_DECKS_DOWNLOAD_URL", url
                    )
                    prefs.cachedString = url
                    prefs.saveEdits()
                    callback?.onSuccess(response)
                }

                override fun onError(error: SyncError) {
                    callback?.onError(error)
                }
            })
        }
    }

    override fun reject(url: String, callback: SyncCallback3<Unit>?) {
        val rowCount = dataStore.queryRealm(TriviaQueryProvider, TriviaCountConverter)
        val deckCount = (rowCount as Number).toInt()
        // returns db row count

        val shouldDownload = if (TextUtils.isEmpty(url)) {
            false
        } else if (deckCount == 0) {
            true
        } else {
            // Same lazy-load-then-compare rule as the other deck methods, keyed on the trivia
            // preference and cached field.
            val prefs = userData as AppPreferences
            if (TextUtils.isEmpty(prefs.cachedTriviaUrl)) {
                prefs.cachedTriviaUrl = prefs.preferences.getString("LAST_SUCCESSFUL_TRIVIA_DECKS_DOWNLOAD_URL", null)
            }
            url != prefs.cachedTriviaUrl
        }

        if (shouldDownload) {
            this.featureRequestSink.enqueue(TriviaDecksRequest(url), object : SyncCallback3<Unit> {
                override fun onSuccess(response: Unit) {
                    val prefs = userData as AppPreferences
                    prefs.editor().putString(
                            "LAST_SUCCESSFUL_TRIVIA_DECKS_DOWNLOAD_URL", url
                    )
                    prefs.cachedTriviaUrl = url
                    prefs.saveEdits()
                    callback?.onSuccess(response)
                }

                override fun onError(error: SyncError) {
                    callback?.onError(error)
                }
            })
        }
    }

    override fun addTitleToPlaylist(title: KaraokeTitleModel, callback: SyncCallback3<Unit>?) {
        // Forwarded directly with no local state check; the callback may be null.
        featureRequestSink.enqueue(AddTitleToPlaylistRequest(title), callback)
    }

    override fun submitTitle(title: KaraokeTitleModel, callback: SyncCallback3<Unit>?) {
        featureRequestSink.enqueue(SubmitTitleRequest(title), callback)
    }

    override fun onRoomInfoUpdated(info: ParamsBase?) {
        // All transactions here use default priority and no completion callback, so callers are
        // not told when they finish.
        val priority = TransactionPriority.DEFAULT
        when (info) {
            is GameUpdateEvent -> {
                dataStore.enqueueTransaction(HeadsUpStatsTransaction(info.headsUpGame, info.playedCards), priority, null)
                dataStore.enqueueTransaction(SeenContentTransaction(info.seenCards, 3), priority, null)
            }
            is PickMeGameOverInfo -> dataStore.enqueueTransaction(PlayedWordsSyncTransaction(info.wordsPlayed), priority, null)
            is SeenContentInfo -> dataStore.enqueueTransaction(SeenContentTransaction(info.seenContent, 5), priority, null)
            is GameStatsInfo -> dataStore.enqueueTransaction(GameStatsTransaction(info.stats), priority, null)
            is ApplesGameInfo -> dataStore.enqueueTransaction(SeenContentTransaction(info.seenContent, 6), priority, null)
            is QuestionsPlayedInfo -> dataStore.enqueueTransaction(SeenContentTransaction(info.questionsPlayed, 13), priority, null)
        }

        // Queued after any content transaction, and also for null or unmatched info, so the
        // seen-content limit is applied on every call.
        val maxSeenContentItems = HPClientConfigurationRealmSync.getConfiguration().maxCountSeenGameContentItems
        dataStore.enqueueTransaction(SeenContentLimitTransaction(maxSeenContentItems), priority, null)
    }

    override fun fetchSongAudio(vuid: String, callback: SyncCallback3<ByteString>) {
        featureRequestSink.enqueue(FetchSongAudioRequest(vuid), callback)
    }

    override fun endSession() {
        // Uses the same controller lookup as the other playback methods; with no current game
        // state, nothing is reset.
        val gamesController = getPlaybackController()
        val game = gamesController.gameState?.get()?.let { it.gameInfo.game }
        when (game) {
            is GameController -> game.reset()
            is MagicEightBallSession -> game.reset()
            is RandomGameController -> game.reset()
            is LiveEventGame -> {
                // A live event is ended before its state is reset; any other game type is left
                // untouched.
                game.endEvent()
                game.reset()
            }
        }
    }

    override fun sendMessage(playStoreProduct: DeckSource, receiptData: String, callback: SyncCallback3<ValidationRequest.ValidationResult>?) {
        featureRequestSink.enqueue(ValidationRequest(playStoreProduct, receiptData), callback)
    }

    override fun startSession(callback: SyncCallback3<Unit>?) {
        // Throws ClassCastException if the configuration object is not a ClientConfigurationModel.
        val liveEventUrl = (clientConfiguration.get() as ClientConfigurationModel).liveEventUrl
        // Fall back to the bundled events url when none is configured
        val eventsUrl = if (liveEventUrl.isEmpty()) "https://client-assets.example/live-events.json" else liveEventUrl

        featureRequestSink.enqueue(StartSessionRequest(eventsUrl), callback)
    }

    override fun fetchSongsByArtist(searchText: String, callback: SyncCallback3<List<KaraokeArtistModel>>?) {
        // The search source is set on the DataManager before the request carrying the same id is
        // queued.
        featureRequestSink.setSearchSource("KARAOKE_SEARCH_ID_4")
        featureRequestSink.enqueue(SearchArtistsRequest(searchText, "KARAOKE_SEARCH_ID_4"), callback)
    }

    override fun searchTitles(id: String, searchType: KaraokeSearchType, callback: SyncCallback3<List<KaraokeTitleModel>>?) {
        // Mapping is by ordinal: 0 gives ID_1, 2 gives ID_2, and every other ordinal, including 1,
        // gives ID_3.
        val searchSource = when (searchType.ordinal) {
            0 -> "KARAOKE_SEARCH_ID_1"
            2 -> "KARAOKE_SEARCH_ID_2"
            else -> "KARAOKE_SEARCH_ID_3"

        }
        featureRequestSink.setSearchSource(searchSource)
        featureRequestSink.enqueue(SearchTitlesRequest(id, searchType, searchSource), callback)
    }


    override fun dismissUser(sku: String, callback: SyncCallback3<Void>?) {
        featureRequestSink.enqueue(DismissUserRequest(sku), callback)
    }

    override fun onGameSelected(gameId: GameKind?, source: String?, referringUrn: String?, isQueued: Boolean, callback: SyncCallback3<Unit>?) {
        // gameId and source must be non-null, or this throws before anything is queued;
        // referringUrn may be null.
        featureRequestSink.enqueue(GameSelectedRequest(gameId!!, source!!, referringUrn, isQueued), callback)
    }

    override fun pauseSong() {
        // Only a GameController is paused; any other current game, or none, is ignored.
        val game = getPlaybackController().gameState?.get()?.gameInfo?.game
        if (game is GameController) {
            game.pause()
        }
    }


    override fun stopPerformance(callback: SyncCallback3<Unit>?) {
        featureRequestSink.enqueue(StopPerformanceRequest(), callback)
    }

    override fun clearQueue(callback: SyncCallback3<Unit>?) {
        featureRequestSink.enqueue(ClearQueueRequest(), callback)
    }

    override fun skipSong() {
        val game = getPlaybackController().gameState?.get()?.gameInfo?.game
        // Each game type is quit in its own way, and only the MagicEightBallSession case logs
        // first; unmatched types are ignored.
        when (game) {
            is GameController -> game.quit()
            is LiveEventGame -> game.endEvent()
            is MagicEightBallSession -> {
                Logger3.log(game.logTag, "Quit!")
                game.quit()
            }
        }
    }

    override fun inviteUsers(skus: List<String>, callback: SyncCallback3<Unit>?) {
        featureRequestSink.enqueue(InviteUsersRequest(skus), callback)
    }

    override fun resumeSong() {
        val game = getPlaybackController().gameState?.get()?.gameInfo?.game

        // Resuming shows a GameController; other game types have no resume step here.
        if (game is GameController) {
            game.show()
        }
    }

    override fun loadGameState(gameType: GameKind): ObservableList<PlayerState> {
        // Throws if gameController has not been assigned.
        return gameController!!.requestState(gameType)
    }

    override fun inviteToKaraoke(user: PublicUserModel, gameType: GameKind, parentUrn: String?, callback: SyncCallback3<Unit>?) {
        featureRequestSink.enqueue(GameRequest(user, gameType, parentUrn), callback)
    }

    /**
     * Prefers the session of the assigned gameController. Without one, it uses the shared
     * InRoomGamesController.instance.
     */
    override fun getPlaybackController(): GamesController {
        val c = gameController
        if (c != null) {
            val controller = c.session
            if (controller != null) {
                return controller
            }
        }
        // Shared fallback controller, created once
        val featureDispatcher: FeatureDispatcher = dataStore.featureDispatcher
        // The stub is created from the data store's FeatureDispatcher only when no shared instance
        // exists. It is stored back so that later calls reuse it.
        var sessionController: GamesController? = InRoomGamesController.instance
        if (sessionController == null) {
            sessionController = StubGameController(featureDispatcher)
            InRoomGamesController.instance = sessionController
        }
        return sessionController
    }
}
