/*
 * Recipient row view that inflates its layout into itself and looks up its picture, labels,
 * selection frame and button text. It wires one debounced click listener to the frame and another
 * to the whole cell. A click on the frame sends the current recipient to the house activity's
 * recipient listener, reached through a cast of listener to MediaRecipientListView$CellListener.
 * With no listener set, the frame click does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionFrameLayout;
import com.ralviza.houseparty.ui.house.HouseActivity$RecipientListener;
import com.ralviza.houseparty.ui.user_sheet.ProfilePictureIndicatorView;

public class MediaRecipientCell extends RelativeLayout {

    public RecipientCellListener listener;
    public ListItemModel recipient;

    public ProfilePictureIndicatorView profilePicture;
    public TextView nameText;
    public TextView subtitleText;
    public SelectionFrameLayout selectionFrame;
    public TextView buttonText;

    public MediaRecipientCell(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.media_recipient_cell, this);

        profilePicture = (ProfilePictureIndicatorView) findViewById(R.id.media_recipient_cell_profile_picture);
        nameText = (TextView) findViewById(R.id.media_recipient_cell_name);
        subtitleText = (TextView) findViewById(R.id.media_recipient_cell_subtitle_text_view);
        selectionFrame = (SelectionFrameLayout) findViewById(R.id.media_recipient_cell_selection_frame_layout);
        buttonText = (TextView) findViewById(R.id.media_recipient_cell_button_text);

        // The listener fields are set in their declarations, which run before this constructor
        // body, so they are non-null here.
        selectionFrame.setOnClickListener(frameClickListener);
        setOnClickListener(cellClickListener);
    }

    public final View.OnClickListener frameClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // recipient is read at click time, so a cell that has been rebound sends its latest
            // model.
            if (listener != null) {
                ListItemModel item = recipient;
                ((HouseActivity$RecipientListener) ((MediaRecipientListView$CellListener) listener).outer.recipientListener).onRecipientSelected(item);
            }
        }
    };

    public final View.OnClickListener cellClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (listener != null) {
                RecipientCellListener cellListener = (MediaRecipientListView$CellListener) listener;
            }
        }
    };

    /**
     * Marker interface with no methods. The frame listener casts it to
     * MediaRecipientListView$CellListener, so any other implementation throws ClassCastException
     * on a frame click.
     */
    public interface RecipientCellListener {
    }
}
