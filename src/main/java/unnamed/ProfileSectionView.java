package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

/**
 * The invite list's empty state (no friends and no contacts to show): a line of text and an
 * "Add friends" button that goes to clickListener, read at click time. It fades in each time the
 * list attaches it.
 */
public class ProfileSectionView extends LinearLayout implements ListItemHolder.ItemActionListener {
    public android.view.View.OnClickListener clickListener;
    public final TextView textView;
    public final Button addButton;

    public ProfileSectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.room_invite_empty_state);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addButton = new Button(context);
        addButton.setText(R.string.room_invite_add_friends);
        addView(addButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addButton.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        });
    }

    /** Detached from the list: a running fade stops where it is. */
    @Override
    public void onPrimaryAction() {
        animate().cancel();
    }

    /** Attached to the list: the empty state fades in. */
    @Override
    public void onSecondaryAction() {
        setAlpha(0f);
        animate().alpha(1f).setDuration(300L).start();
    }
}
