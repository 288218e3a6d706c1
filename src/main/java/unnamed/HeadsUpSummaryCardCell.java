/*
 * A card cell that inflates its layout into itself, takes its parent's full width and its
 * content's height, and exposes the layout's text view so callers can fill it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

public class HeadsUpSummaryCardCell extends FrameLayout {
    public TextView textView;

    public HeadsUpSummaryCardCell(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.heads_up_summary_card_cell, this);
        // Full width and content height.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.textView = (TextView) findViewById(R.id.heads_up_summary_card_cell_textview);
    }
}
