/*
 * Keeps the karaoke lyrics text-size setting in the "gamesSharedPreferences" store and exposes it
 * as a DeclineCountState that is built lazily.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize;

public final class KaraokeTextSizeSettings extends SharedPreferencesStore implements KaraokeTextSizeProvider {
    public final Lazy sizeSettingLazy;

    public KaraokeTextSizeSettings(SharedPreferenceBuilder sharedPreferenceBuilder) {
        super("gamesSharedPreferences", sharedPreferenceBuilder);
        Intrinsics.checkNotNullParameter(sharedPreferenceBuilder, "sharedPreferenceBuilder");
        // The initializer receives this store, so the setting object is created on the first
        // getLyricsTextSizeSetting call and then reused.
        this.sizeSettingLazy = ViewExtensions.lazy(new SettingsInitializer(this));
    }

    public DeclineCountState<KaraokeLyricsTextSize> getLyricsTextSizeSetting() {
        return (DeclineCountState<KaraokeLyricsTextSize>) this.sizeSettingLazy.getValue();
    }
}
