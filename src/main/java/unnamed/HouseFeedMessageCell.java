/*
 * Feed row view that inflates its own layout into itself. It keeps references to two profile
 * pictures, a name label and a note bubble so that other code can bind them. The constructor only
 * looks the views up and binds no data.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.notes.NoteBubbleView;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public class HouseFeedMessageCell extends RelativeLayout {

    public ProfilePictureView leftProfilePicture;
    public ProfilePictureView rightProfilePicture;
    public TextView nameText;
    public NoteBubbleView noteBubble;

    public HouseFeedMessageCell(Context context) {
        super(context);

        // Inflating with this view as the root attaches the layout's views directly, so the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.house_feed_message_cell, this);

        leftProfilePicture = (ProfilePictureView) findViewById(R.id.house_feed_message_cell_left_profile_picture);
        // The right picture and the bubble are looked up by note-cell ids; any id missing from the
        // layout leaves its field null.
        rightProfilePicture = (ProfilePictureView) findViewById(R.id.house_feed_note_cell_right_profile_picture);
        nameText = (TextView) findViewById(R.id.house_feed_message_cell_name_text_view);
        noteBubble = (NoteBubbleView) findViewById(R.id.house_feed_note_cell_note_view);
    }
}
