/*
 * Kotlin callback that, when passed true, reports the end of a karaoke performance to analytics
 * once. It marks the local model as reported, measures the elapsed time, analyses the collected
 * reactions against the song's duration, and tracks the result with reason "switch_song" and the
 * lyrics text size. A false argument, or a performance already reported, leaves everything
 * untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize;

import java.util.ArrayList;
import java.util.Date;

import party.stella.proto.client.Client;

public final class ControllerCallback extends Lambda implements Function1 {

    public final KaraokeAnalytics owner;
    public final KaraokeGameModel state;

    @Override
    public Object invoke(Object o) {
        if (((Boolean) o).booleanValue() && !state.localModel.performanceReported) {
            // The start date comes from the owner's controller model. With no date recorded, now
            // is used, which gives an elapsed time of 0.
            Date date = owner.controller.localModel.getStartDate();
            if (date == null) {
                date = new Date();
            }
            // Setting the flag before tracking makes later true calls skip this block.
            state.localModel.performanceReported = true;
            // Elapsed seconds are the negated interval from now, floored at 0: an interval of -90
            // gives 90, and a positive one gives 0.
            double max = MathUtils.atLeast(-DateUtilsKt.timeIntervalSinceNow(date).getTotalSeconds(), 0.0);
            KaraokeAnalytics karaokeAnalytics = owner;
            Client.KaraokeGame.SongData songData = state.localModel.state.getSongData();
            // Kotlin's check throws NullPointerException here if the song data is missing.
            Intrinsics.checkNotNullExpressionValue(songData, "controller.localModel.state.songData");
            String songId = songData.getSongId();
            Intrinsics.checkNotNullExpressionValue(songId, "controller.localModel.state.songData.songId");
            KaraokeReactionAnalytics.Companion companion = KaraokeReactionAnalytics.Companion;
            ArrayList<KaraokeReaction> arrayList = state.reactions;
            Client.KaraokeGame.SongData durationSource = state.localModel.state.getSongData();
            Intrinsics.checkNotNullExpressionValue(durationSource, "controller.localModel.state.songData");
            KaraokeReactionAnalytics result = companion.analyze(arrayList, date, durationSource.getDurationSeconds());
            // Without a stored text size setting, the MEDIUM size is reported.
            KaraokeLyricsTextSize textSize = owner.gamesData.getLyricsTextSizeSetting().getValue();
            karaokeAnalytics.trackPerformanceEnded("switch_song", songId, max, result,
                    textSize != null ? textSize.getTextSize() : KaraokeLyricsTextSize.MEDIUM.getTextSize());
        }
        return Unit.INSTANCE;
    }

    public ControllerCallback(KaraokeAnalytics karaokeAnalytics, KaraokeGameModel karaokeGameModel) {
        super(1);
        this.owner = karaokeAnalytics;
        this.state = karaokeGameModel;
    }

}
