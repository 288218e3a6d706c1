/*
 * No-argument function that starts karaoke video playback for the fragment's pending song and
 * returns Unit. It reads the fragment through screenHolder at call time, so it sees the current
 * song and video view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.google.protobuf.ByteString;
import com.ralviza.houseparty.ui.games.karaoke.KaraokeVideoView;

import java.util.Date;

public final class VideoBlurlLoader extends Lambda implements Function0 {
    public final ScreenHolder screenHolder;

    public VideoBlurlLoader(ScreenHolder screenHolder) {
        super(0);
        this.screenHolder = screenHolder;
    }

    @Override // unnamed.Thunk
    public Object invoke() {
        KaraokeVideoView karaokeVideoView;
        KaraokeGameFragment karaokeGameFragment = this.screenHolder.fragment;
        KaraokeGameModel.ViewModel.SingingSong singingSong = karaokeGameFragment.pendingSong;
        // Playback starts only when both a pending song and a video view exist; otherwise the call
        // does nothing.
        if (singingSong != null && (karaokeVideoView = karaokeGameFragment.videoView) != null) {
            ByteString blurlContent = singingSong.songData.getBlurlContent();
            // A null blurl content or sync manager throws a NullPointerException with the quoted
            // message before play is reached.
            Intrinsics.checkNotNullExpressionValue(blurlContent, "songData.blurlContent");
            Date startsAt = singingSong.startsAt;
            Date endsAt = singingSong.endsAt;
            SyncManager callbackTrackingClient = this.screenHolder.fragment.syncManager;
            Intrinsics.checkNotNullExpressionValue(callbackTrackingClient, "syncManager");
            String userId = callbackTrackingClient.getCurrentUserId();
            // When getCurrentUserId returns null, play receives an empty string in its place.
            String str = userId != null ? userId : "";
            Intrinsics.checkNotNullExpressionValue(str, "syncManager.currentUserId ?: \"\"");
            karaokeVideoView.play(blurlContent, startsAt, endsAt, str, singingSong.singerId, null);
        }
        return Unit.INSTANCE;
    }
}
