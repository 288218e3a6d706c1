package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

import java.util.Collections;
import java.util.Set;

/**
 * A row of the guest picker: a friend or contact with a check box. A tap selects or deselects the
 * row; a pending or already added guest stays checked, and a full group refuses more guests.
 */
public class GuestRowCell extends LinearLayout {
    public static final String TAG = GuestRowCell.class.getSimpleName();
    /** The most guests a group can hold (members and selected guests together). */
    public static final int MAX_GUESTS = 15;

    public interface Listener {
        void onSelectionChanged(ListItem2 item, boolean selected);

        void onGroupFull();
    }

    public ProfilePictureView profilePictureView;
    public TextView nameView;
    public TextView subtitleView;
    public ImageView checkImageView;
    public ListItem2 item;
    public boolean pending;
    public boolean hidden;
    public boolean selected;
    public Set<String> selectedIds = Collections.emptySet();
    /** Guests the group already counts besides the selection (its members). */
    public int selectedCount;
    public Listener selectionListener;

    public GuestRowCell(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.guest_row_cell, this);
        profilePictureView = findViewById(R.id.guest_row_cell_profile_picture);
        nameView = findViewById(R.id.guest_row_cell_name);
        subtitleView = findViewById(R.id.guest_row_cell_subtitle);
        checkImageView = findViewById(R.id.guest_row_cell_check);
        setOnClickListener(new DebouncedClickListener(500L) {
            @Override
            public void onDebouncedClick(View view) {
                toggle();
            }
        });
    }

    public void toggle() {
        if (pending || hidden || item == null) {
            return;
        }
        if (!selected && selectedIds.size() + selectedCount >= MAX_GUESTS) {
            if (selectionListener != null) {
                selectionListener.onGroupFull();
            }
            return;
        }
        selected = !selected;
        resetState();
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(item, selected);
        }
    }

    /** Shows the check box as the selection flag says. */
    public void resetState() {
        checkImageView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                selected ? R.drawable.vector_check_box_check_dark_background : R.drawable.vector_check_box_empty));
    }
}
