/*
 * Inflates note_group_header_view as a bare TextView and shows the header text of header items;
 * bind leaves the text as it was for any other item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.herzick.houseparty.R;

/** A section heading of the other-requests list. */
public final class SectionHeaderViewHolder extends SuspectViewHolder {
    public final TextView titleView;

    public SectionHeaderViewHolder(Context context) {
        // The layout's root must be a TextView or the cast throws; inflating with a null parent
        // leaves its layout params unset.
        this((TextView) LayoutInflater.from(context).inflate(R.layout.note_group_header_view, null, false));
    }

    private SectionHeaderViewHolder(TextView titleView) {
        super(titleView);
        this.titleView = titleView;
    }

    @Override
    public void bind(ListItem item) {
        if (item instanceof ListItem.HeaderItem) {
            titleView.setText(((ListItem.HeaderItem) item).headerText);
        }
    }
}
