/*
 * Relative layout cell that inflates cell_single_line into itself and keeps its text_view child
 * for callers.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

public class SingleLineCell extends RelativeLayout {


    public TextView textView;

    public SingleLineCell(Context context) {
        super(context);

        // Using this as the root attaches the inflated views before findViewById runs.
        LayoutInflater.from(this.getContext()).inflate(R.layout.cell_single_line, this);

        textView = findViewById(R.id.text_view);
    }
}
