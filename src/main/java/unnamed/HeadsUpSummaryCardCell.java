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
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        this.textView = (TextView) findViewById(R.id.heads_up_summary_card_cell_textview);
    }
}
