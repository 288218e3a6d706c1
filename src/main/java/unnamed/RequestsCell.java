package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

/**
 * The row at the top of the invite list (shown while nothing is searched): says what the list is
 * for. Hosts hand it their RequestsListener.
 */
public class RequestsCell extends FrameLayout {
    /** What the invite screen hears from the top row; the room invite screen needs nothing from it. */
    public interface RequestsListener {
    }

    public RequestsListener listener;
    public final TextView titleView;

    public RequestsCell(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(R.string.room_invite_list_header);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
