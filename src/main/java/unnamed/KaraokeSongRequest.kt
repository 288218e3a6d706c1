/*
 * Checks whether the current user may pick a karaoke song, and if so fetches the song's content
 * and starts it as the room's karaoke game. isSongSlotFree reads the current game from the games
 * controller. requestSong gives up during a live event, then fetches content by the title's
 * primary VUID and hands the title data to a SongDataCallback. When the fetch succeeds, the
 * callback rebuilds the title as a protobuf, merges that title's song data with the fetched bytes,
 * and starts the game through the same games controller.
 */
package unnamed

import com.google.protobuf.ByteString
import com.ralviza.houseparty.core.sync.commands.SyncError
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModelKt
import party.stella.proto.api.Karaoke
import party.stella.proto.client.Client

/**
 * Picking a karaoke song for the room (from the song picker or the post-show favourites): whether
 * the mic is free, and the request that fetches the song's content and starts it as the room's
 * karaoke game. Moved here from KaraokeGameFragment's companion so the picker does not need the
 * game screen.
 */
object KaraokeSongRequest {
    private const val TAG = "KaraokeGameFragment"

    /**
     * The slot is free when no karaoke game runs, when it has no singer, or when the singer is the
     * current user. For example, with singer "u1" and current user "u2" it returns false.
     */
    fun isSongSlotFree(activity: BaseActivity): Boolean {
        val singerUserId = activity.component.gamesController.gameState.value?.game.let {
            if (it is GameHandle.Karaoke2) {
                it.karaokeController.stateHolder.value?.singerId
            } else {
                null
            }
        }
        return if (singerUserId != null) {
            activity.component.currentUserId == singerUserId
        } else {
            true
        }
    }

    fun requestSong(
            syncManager: HousePartyApi,
            gameId: String,
            titleModel: KaraokeTitleModel,
            method: String,
            position: Int) {
        // The caller must pass a SyncManager; any other HousePartyApi makes this cast throw.
        val syncManagerImpl = syncManager as SyncManager

        // No song can be requested while a live event is in progress.
        if (syncManagerImpl.gamesController.gameState.value?.game is GameHandle.LiveEvent2) {
            return
        }

        val vuid = titleModel.primaryVUID
        // Content can only be fetched by the primary VUID, so a title without one starts nothing
        // and is only logged.
        if (vuid != null) {
            val callback = SongDataCallback(syncManager, titleModel, gameId, method, position)
            syncManagerImpl.fetchKaraokeContent(vuid, callback)
        } else {
            Logger3.log(TAG, "Vuid is null for " + titleModel.id)
        }
    }

    class SongDataCallback(
            private val syncManager: SyncManager,
            private val titleModel: KaraokeTitleModel,
            private val gameId: String,
            private val method: String,
            private val position: Int
    ) : SyncCallback3<ByteString> {
        /**
         * A failed fetch is only logged; no game is started and the caller is not told.
         */
        override fun onError(error: SyncError) {
            Logger3.warn(TAG, "Error while fetching blurl content for title ${titleModel.id} + $error")
        }

        override fun onSuccess(response: ByteString) {
            val blurlContent = response

            val currentGame = syncManager.gamesController.gameState.value?.game
            // If the current user is already singing in a running karaoke game, the local model
            // records that this user started a new song before the new one replaces it.
            if (currentGame is GameHandle.Karaoke2) {
                if ((currentGame.karaokeController.stateHolder.value as KaraokeGameModel.ViewModel).isSinging) {
                    currentGame.karaokeController.localModel.currentUserDidStartNewSong = true
                }
            }

            val songDataBuilder = Client.KaraokeGame.SongData.newBuilder()
            val titleBuilder = Karaoke.KaraokeTitle.newBuilder()
            titleBuilder.setId(titleModel.id)
            titleBuilder.setName(titleModel.name)
            // The artist, createdAt and updatedAt are only set when the title has them, so absent
            // values stay at the protobuf defaults.
            titleModel.artist?.also { artist ->
                val artistProto = Karaoke.KaraokeArtist.newBuilder()
                        .setId(artist.id)
                        .setName(artist.name)
                        .setAvatarUrl(artist.avatarUrl)
                        .setIsFeatured(artist.isFeatured)
                        .build()
                titleBuilder.setArtist(artistProto)
            }
            titleBuilder.setYear(titleModel.year)
            titleBuilder.setMixType(titleModel.mixType)
            titleBuilder.setGenre(titleModel.genre)
            titleBuilder.setDurationSeconds(titleModel.durationInSeconds)
            titleBuilder.setLanguage(titleModel.language)
            titleBuilder.addAllVuids(titleModel.vuids)
            titleModel.createdAt?.also { titleBuilder.setCreatedAt(DateUtilsKt.protobuf(it)) }
            titleModel.updatedAt?.also { titleBuilder.setUpdatedAt(DateUtilsKt.protobuf(it)) }
            val title = titleBuilder.build()

            // The song data comes first from the built title; setBlurlContent then adds the
            // fetched bytes on top.
            val songData = songDataBuilder
                    .mergeFrom(KaraokeTitleModelKt.getSongData(title))
                    .setBlurlContent(blurlContent)
                    .build()
            // 32: the default song countdown.
            val params = KaraokeStartParams(gameId, method, songData, position, titleModel.category, null, 32)

            syncManager.gamesController.startGame(params)
        }
    }
}
