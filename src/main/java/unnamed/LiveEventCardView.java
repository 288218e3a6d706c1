package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;

/**
 * The live event row of the activity list, as wide as the list: a LiveEventBanner that the list binds to the event.
 */
public class LiveEventCardView extends FrameLayout {
    public final LiveEventBanner banner;
    public LiveEventBanner.LiveEventListener listener;

    public LiveEventCardView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        banner = new LiveEventBanner(context, null);
        addView(banner);
    }
}
