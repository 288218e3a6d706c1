/*
 * Horizontal layout that inflates the deck picker section header into itself and centers its
 * children horizontally.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.herzick.houseparty.R;

public class HeadsUpSectionHeaderView extends LinearLayout {
    public HeadsUpSectionHeaderView(Context context) {
        super(context);
        // Passing this as the root attaches the inflated views directly.
        LayoutInflater.from(this.getContext()).inflate(R.layout.heads_up_deck_picker_section_header, this);
        this.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
    }
}
