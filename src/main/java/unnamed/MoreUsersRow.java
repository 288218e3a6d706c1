package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The "show N more" row at the end of a shortened list in the user sheet. */
public final class MoreUsersRow extends FrameLayout {
    public final TextView textView;

    public MoreUsersRow(Context context) {
        super(context);
        int padding = (int) UiUtils.dpToPx(context, 12.0F);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
