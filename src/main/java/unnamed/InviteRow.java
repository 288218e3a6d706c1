package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

/**
 * The last-together tip row of the user sheet's pull-up list: a short text and the button that
 * dismisses it (UserSheetAdapter binds the button).
 */
public final class InviteRow extends LinearLayout {
    public final TextView textView;
    public final Button inviteButton;

    public InviteRow(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) UiUtils.dpToPx(context, 16.0F);
        setPadding(padding, padding, padding, padding);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.last_together_tutorial);
        addView(textView);
        inviteButton = new Button(context);
        inviteButton.setText(R.string.got_it);
        addView(inviteButton);
    }
}
