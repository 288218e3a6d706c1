package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;

/**
 * The live event row of the activity list: a LiveEventBanner that the list binds to the event.
 */
public class LiveEventCardView extends FrameLayout {
    public final LiveEventBanner banner;
    public LiveEventBanner.LiveEventListener listener;

    public LiveEventCardView(Context context) {
        super(context);
        banner = new LiveEventBanner(context, null);
        addView(banner);
    }
}
