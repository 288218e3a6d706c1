/*
 * A full-width vertical header that inflates its layout into itself and exposes the title TextView
 * so callers can set the text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

public class SectionHeaderView extends LinearLayout {

    public TextView titleView;

    public SectionHeaderView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.activity_section_header, this, true);

        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        // The lookup works only after inflating with attach set to true, which adds the layout's
        // children to this view.
        titleView = findViewById(R.id.activity_section_header_text_view);
    }

}
