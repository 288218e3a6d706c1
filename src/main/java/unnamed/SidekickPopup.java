/*
 * Inflates sidekick_popup straight into this popup as its child. It keeps the live event banner
 * found in that layout so callers can bind an event to it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.live_event.LiveEventBanner;

/**
 * The sidekick popup, which shows the live event banner.
 */
public final class SidekickPopup extends BasePopup {
    public final LiveEventBanner liveEventBanner;

    public SidekickPopup(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.sidekick_popup, this, true);
        this.liveEventBanner = (LiveEventBanner) findViewById(R.id.sidekick_popup_live_event_banner);
    }
}
