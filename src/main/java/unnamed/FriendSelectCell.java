package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * A friend's row in the invite lists: the friend's name and a check box. A tap toggles the pick
 * and tells the listener, which keeps the list's set of picked friends.
 */
public class FriendSelectCell extends LinearLayout {

    public interface FriendSelectListener {
        void onSelectionChanged(PublicUserModel user, boolean selected);
    }

    public FriendSelectListener listener;
    public PublicUserModel user;
    public final TextView nameView;
    public final CheckBox checkBox;

    public FriendSelectCell(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(context);
        checkBox = new CheckBox(context);
        checkBox.setClickable(false);
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(checkBox);
        setOnClickListener(v -> {
            boolean selected = !checkBox.isChecked();
            checkBox.setChecked(selected);
            if (listener != null && user != null) {
                listener.onSelectionChanged(user, selected);
            }
        });
    }

    /** Shows the friend picked or not; a row that is not enabled ignores taps. */
    public void bind(PublicUserModel user, boolean selected, boolean enabled) {
        this.user = user;
        nameView.setText(user.fullName);
        checkBox.setChecked(selected);
        setEnabled(enabled);
    }
}
