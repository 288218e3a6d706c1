/*
 * Empty-state view for a user with no friends: it inflates a tutorial layout, fills the parent's
 * width, centers its contents and dims the title. Its add-friends button calls through the
 * listener, which must be a NoFriendsController, into the owning drawer fragment. There it hides
 * the keyboard, opens the add-friends screen when analytics are present, and closes the drawer
 * when a drawer listener is set.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.house.DrawerFrame;
import com.ralviza.houseparty.ui.house.DrawerFrame$ListenerImpl;

public class NoFriendsView extends LinearLayout {
    // interface for communication with the parent controller
    public interface NoFriendsActions {
    }

    public NoFriendsActions listener;

    public NoFriendsView(Context context) {
        super(context);
        LayoutInflater.from(this.getContext()).inflate(R.layout.no_friends_tutorial, this, true);
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);
        TextView title = findViewById(R.id.activity_textview_nofriends_title);
        title.setTextColor(getResources().getColor(R.color.transparentWhite60));
        Button addFriendsButton = findViewById(R.id.activity_button_add_friends);
        // The field initializer for the listener runs before this constructor body, so the
        // listener is not null here.
        addFriendsButton.setOnClickListener(addFriendsClickListener);
    }

    /**
     * Built with DebouncedClickListener2 and 1500L; the work runs in onDebouncedClick and does
     * nothing while no listener is set.
     */
    public final View.OnClickListener addFriendsClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (listener != null) {
                FriendsDrawerFragment fragment = ((NoFriendsController) listener).fragment;
                ViewUtils.hideKeyboard(fragment.getHostActivity(), true);
                if (fragment.analyticsProvider != null) {
                    fragment.analyticsProvider.navigator.openAddFriends(null);
                }
                DrawerFrame.Listener drawerListener = fragment.drawerListener;
                if (drawerListener != null) {
                    ((DrawerFrame$ListenerImpl) drawerListener).this$0.close();
                }
            }
        }
    };
}
