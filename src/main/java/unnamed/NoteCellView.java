package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.user_sheet.ProfilePictureIndicatorView;

/**
 * An inbox row for one conversation: picture, name, last message, time and a chevron. A tap on the
 * row or on its action goes to the click listener with the bound conversation.
 */
public final class NoteCellView extends FrameLayout {
    public final View contentView;
    public final ProfilePictureIndicatorView profilePicture;
    public final TextView nameView;
    public final TextView messageView;
    public final TextView timeView;
    public final View actionView;
    public final AppCompatImageView chevronView;

    public Conversation conversation;
    public NoteCellClickListener clickListener;

    public NoteCellView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.note_cell_view, this, true);
        contentView = findViewById(R.id.note_cell_content);
        profilePicture = findViewById(R.id.note_cell_picture);
        nameView = findViewById(R.id.note_cell_name);
        messageView = findViewById(R.id.note_cell_message);
        timeView = findViewById(R.id.note_cell_time);
        actionView = findViewById(R.id.note_cell_action);
        chevronView = findViewById(R.id.note_cell_chevron);

        final View.OnClickListener openListener = new DebouncedClickListener(1500L) {
            @Override
            public void onDebouncedClick(View view) {
                // Rows not bound yet, or without a listener, drop the tap.
                if (clickListener != null && conversation != null) {
                    clickListener.onNoteClicked(conversation);
                }
            }
        };
        contentView.setOnClickListener(openListener);
        actionView.setOnClickListener(openListener);
    }

    public interface NoteCellClickListener {
        void onNoteClicked(Conversation conversation);
    }
}
