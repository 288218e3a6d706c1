/*
 * Inflates user_card_view into this frame and keeps its avatar and name views. The avatar gets an
 * oval GradientDrawable as its background, and callers can recolour it through avatarBackground.
 * The user, index and listener fields are set from outside and read only when a click arrives.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

/**
 * A user card of the activity list: the avatar on a coloured circle and the name; a tap reports
 * the user to the listener.
 */
public class UserCardView extends FrameLayout {
    public interface UserCardListener {
        void onUserCardClicked(PublicUserModel user, int index);
    }

    public ProfilePictureView avatarView;
    public TextView nameView;
    /**
     * The oval background is shared with avatarView; no colour is set here.
     */
    public GradientDrawable avatarBackground;
    public PublicUserModel user;
    /**
     * Read only at click time, so a card that is rebound to another position must update it, or
     * the old index is reported.
     */
    public int index;
    public UserCardListener listener;

    public UserCardView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.user_card_view, this);
        avatarView = findViewById(R.id.user_card_view_avatar);
        nameView = findViewById(R.id.user_card_view_name);
        avatarBackground = new GradientDrawable();
        avatarBackground.setShape(GradientDrawable.OVAL);
        avatarView.setBackground(avatarBackground);
        setOnClickListener(new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View view) {
                // A tap that arrives before user or listener is set is dropped silently.
                if (listener != null && user != null) {
                    listener.onUserCardClicked(user, index);
                }
            }
        });
    }
}
