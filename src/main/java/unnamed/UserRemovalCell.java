/*
 * Row view that shows a selected invitee's photo and name beside a close icon; tapping the icon
 * reports the cell's invitee to the registered InviteeRemoveListener. The constructor inflates the
 * layout into the cell and wires the icon, while invitee and removeListener are set from outside.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public class UserRemovalCell extends RelativeLayout {
    public static final String TAG = UserRemovalCell.class.getSimpleName();
    /**
     * Created as a field initializer, which runs before the constructor body, so it already exists
     * when the constructor attaches it to closeIcon. With no listener set, taps do nothing, and
     * the invitee passed is whatever the field holds at tap time, possibly null.
     */
    public final View.OnClickListener closeClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (UserRemovalCell.this.removeListener != null) {
                UserRemovalCell.this.removeListener.onRemove(UserRemovalCell.this.invitee);
            }
        }
    };
    public View closeIcon;
    public ListItem2 invitee;
    public TextView nameTextView;
    public ProfilePictureView photoView;
    public InviteeRemoveListener removeListener;

    public interface InviteeRemoveListener {
        void onRemove(ListItem2 listItem);
    }

    public UserRemovalCell(Context context) {
        super(context);
        // Inflating with this cell as the root attaches the layout's views to the cell, so the
        // findViewById calls below search the views just inflated.
        LayoutInflater.from(getContext()).inflate(R.layout.house_selected_invitee_cell, this);
        this.photoView = (ProfilePictureView) findViewById(R.id.house_selected_invitee_cell_photo_view);
        this.closeIcon = findViewById(R.id.house_selected_invitee_cell_close_icon);
        this.nameTextView = (TextView) findViewById(R.id.house_selected_invitee_cell_name_text_view);
        this.closeIcon.setOnClickListener(this.closeClickListener);
    }
}
