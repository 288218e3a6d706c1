/*
 * Contract for a karaoke game surface that also acts as a room delegate, since it extends
 * InRoomMessageController.RoomDelegate. Most operations are asynchronous and report through a
 * SyncCallback3 typed by their result: Unit or Void when only completion matters, ByteString for
 * audio, and lists for search hits. Playback controls such as pauseSong, resumeSong, skipSong and
 * endSession take no callback, so callers get no completion signal from them.
 */
package unnamed;

import kotlin.Unit;

import com.google.protobuf.ByteString;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeSearchType;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

import java.util.List;

public interface KaraokeGameView extends InRoomMessageController.RoomDelegate {
    void addTitleToPlaylist(KaraokeTitleModel karaokeTitleModel, SyncCallback3<Unit> callback);

    void clearQueue(SyncCallback3<Unit> callback);

    void dismissUser(String str, SyncCallback3<Void> callback);

    void endSession();

    /**
     * The audio is handed to the callback as a protobuf ByteString rather than returned.
     */
    void fetchSongAudio(String str, SyncCallback3<ByteString> callback);

    GamesController getPlaybackController();

    KaraokeSession getKaraokeSession();

    ForegroundSyncController getKaraokeStatus();

    void inviteToKaraoke(PublicUserModel publicUserModel, GameKind gameKind, String str, SyncCallback3<Unit> callback);

    void inviteUsers(List<String> list, SyncCallback3<Unit> callback);

    /**
     * Unlike most methods here, this returns synchronously: an ObservableList of players for the
     * given game kind.
     */
    ObservableList<InRoomGamePlayer> loadGameState(GameKind gameKind);

    void pauseSong();

    void queueTitle(KaraokeTitleModel karaokeTitleModel, SyncCallback3<Unit> callback);

    void rejectSong(String str, SyncCallback3<Unit> callback);

    void reportSong(String str, SyncCallback3<Void> callback);

    void resetQueue(SyncCallback3<Unit> callback);

    void resumeSong();

    /**
     * The callback is typed to ValidationResults.ValidationResult rather than Unit, so callers
     * receive a validation outcome back.
     */
    void sendMessage(DeckSource deckSource, String str, SyncCallback3<ValidationResults.ValidationResult> callback);

    void skipSong();

    void startSession(SyncCallback3<Unit> callback);

    void stopPerformance(SyncCallback3<Unit> callback);

    void searchArtists(String str, SyncCallback3<List<KaraokeArtistModel>> callback);

    /**
     * Takes a KaraokeSearchType alongside the query, while searchArtists takes the query alone.
     */
    void searchTitles(String str, KaraokeSearchType karaokeSearchType, SyncCallback3<List<KaraokeTitleModel>> callback);

    void updateTitle(String str, SyncCallback3<Unit> callback);

    void refreshQueue(SyncCallback3<Unit> callback);
}
