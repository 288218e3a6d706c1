package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;
import com.ralviza.houseparty.ui.games.karaoke.picker.KaraokeFavoriteMicView;

/**
 * Receives the taps of the karaoke song picker's title rows: pick a song (the mic or the row) and
 * add or remove a favorite. position and source describe the row for analytics.
 */
public interface DrawerHost {
    void onMicClicked(KaraokeTitleModel title, int position, String source);

    void onFavoriteClicked(KaraokeTitleModel title, boolean isFavorite, KaraokeFavoriteMicView view, int position, String source);

    /** Whether a song may be picked now (nobody else is singing). */
    boolean isMicEnabled();
}
