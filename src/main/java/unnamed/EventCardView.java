package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The event card row of the activity list (ActivityType 15); the list creates it without data to
 * bind, so it shows as an empty row.
 */
public class EventCardView extends FrameLayout {
    public interface EventCardListener {
    }

    public EventCardListener listener;

    public EventCardView(Context context) {
        super(context);
    }
}
