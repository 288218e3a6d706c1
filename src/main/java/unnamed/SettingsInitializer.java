/*
 * Zero-argument function. Each call to invoke builds a new DeclineCountState bound to the owning
 * KaraokeTextSizeSettings, using the key "KARAOKE_LYRICS_TEXT_SIZE", the KaraokeLyricsTextSize
 * serializer and MEDIUM.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize;

public final class SettingsInitializer extends Lambda implements Function0 {
    public final KaraokeTextSizeSettings owner;

    public SettingsInitializer(KaraokeTextSizeSettings _this) {
        super(0);
        this.owner = _this;
    }

    @Override
    public Object invoke() {
        return new DeclineCountState<>(owner, KaraokeLyricsTextSize.Companion.serializer(), "KARAOKE_LYRICS_TEXT_SIZE",
                KaraokeLyricsTextSize.MEDIUM);
    }
}
