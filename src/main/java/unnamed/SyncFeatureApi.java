/*
 * Declares the feature calls a sync client serves. Most report through a SyncCallback3, whose
 * onSuccess carries the typed result and whose onError carries a SyncError. The streaming calls
 * answer through StreamingSDK callbacks instead, and updateVideoState answers through a
 * VideoServiceBase.CompletionCallback. Several getters hand back shared holders (game state,
 * presence, games controller, cast state) synchronously. Some setters return nothing and report no
 * outcome at all.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.InteractionProposalModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeSearchType;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;
import com.ralviza.sdk.StreamingSDK;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import party.stella.proto.api.RelationshipInfo;
import party.stella.proto.api.User;

/** The feature (games, karaoke, media, streaming and other) operations of HousePartyApi, as SyncManager forwards them. */
public interface SyncFeatureApi {
    void queryEnabled(SyncCallback3<Boolean> callback);

    void queryAvailable(SyncCallback3<Boolean> callback);

    void setVideoProcessor(StreamingSDK.VideoProcessingCallback videoProcessingCallback);

    /**
     * With a Unit result, success carries no value; the caller only learns whether the update went
     * through or which SyncError it got.
     */
    void updateSidekickStatus(SidekickStreamingStatusModel status, String message, SyncCallback3<Unit> callback);

    void createLink(boolean isTemporary, String pairingCode, String sessionToken, SyncCallback3<String> callback);

    /**
     * Unlike its neighbours, this reports through VideoServiceBase.CompletionCallback, so its
     * caller gets no SyncError.
     */
    void updateVideoState(boolean isEnabled, String trackId, VideoServiceBase.CompletionCallback callback);

    GameStateHolder getGameState();

    PresenceTracker getPresenceTracker();

    boolean hasActiveStream();

    void fetchVirtualBackgrounds(SyncCallback3<VirtualBackgroundFilter> callback);

    void uploadImage(Bitmap bitmap, boolean sharpen, SyncCallback3<Uri> callback);

    void startCustomCapture(int width, int height, boolean onlyForScene, boolean addBlackCanvas, StreamingSDK.CustomCapturerCallback streamSourceListener);

    void setPlayerState(InRoomStateType roomStateType, boolean z, SyncCallback3<Unit> callback);

    /**
     * Void has null as its only value, so onSuccess here signals completion and nothing more.
     */
    void reportIssue(@NonNull String eventId, boolean isExternalDevice, @NonNull String title, int failureCount, SyncCallback3<Void> callback);

    void searchKaraokeTitles(@NonNull String query, @NonNull KaraokeSearchType orderBy, SyncCallback3<List<KaraokeTitleModel>> callback);

    void queueKaraokeTitle(KaraokeTitleModel karaokeTitleModel, SyncCallback3<Unit> callback);

    GamesController getGamesController();

    void setAutoplay(boolean autoplay);

    CastState getCastState();

    void setMuted(boolean muted);

    void handleFaceLocation(FaceLocation faceLocation);

    void getUploadUrl(boolean isImage, SyncCallback3<String> callback);

    void validatePurchase(DeckSource source, String receipt, SyncCallback3<ValidationResults.ValidationResult> callback);

    /**
     * Returns an observable list for one game kind rather than taking a callback, so callers
     * observe the players instead of asking once.
     */
    ObservableList<InRoomGamePlayer> getGamePlayers(GameKind gameKind);

    void getShareLink(boolean withCode, SyncCallback3<String> callback);

    void selectGame(GameKind gameKind, String reason, String replyText, boolean voiceInput, SyncCallback3<Unit> callback);

    void searchKaraokeArtists(@NonNull String identifier, SyncCallback3<List<KaraokeArtistModel>> callback);

    /**
     * Screen share, custom capture and stopCapture are answered by StreamingSDK callbacks, not
     * SyncCallback3.
     */
    void setScreenShare(boolean isPortrait, StreamingSDK.ResultCallback callback);

    void setLiveEvent(LiveEvent liveEvent);

    void setSpeakerMode(boolean z, CastAnalytics.AnalyticsContext analyticsContext);

    void stopCapture(StreamingSDK.ResultCallback callback);

    void inviteToGame(PublicUserModel userModel, GameKind gameKind, String message, SyncCallback3<Unit> callback);

    void toggleVisibility(boolean visible, SyncCallback3<Boolean> callback);

    void cancelUpload(String recipientId, SyncCallback3<Unit> callback);

    void addKaraokeTitle(KaraokeTitleModel karaokeTitleModel, SyncCallback3<Unit> callback);
}
