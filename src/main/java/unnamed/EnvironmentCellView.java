package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

/**
 * Simple table view cell to represent cell environment data.
 */
public class EnvironmentCellView extends RelativeLayout {
    public TextView nameTextView;
    public TextView urlTextView;
    public CheckBox checkBox;

    public CellCheckedListener listener;
    public Environment2 presenter;

    public EnvironmentCellView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.environment_cell, this);

        nameTextView = (TextView) findViewById(R.id.environment_cell_name_text_view);
        urlTextView = (TextView) findViewById(R.id.environment_cell_url_text_view);
        checkBox = (CheckBox) findViewById(R.id.environment_cell_check_box);

        // The listener is registered once, here, so it is active as soon as the cell is built.
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    public interface CellCheckedListener {
    }

    /**
     * Listen for check box change events.
     */
    public final CheckBox.OnCheckedChangeListener checkedChangeListener =
            new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a change to checked does anything, and only when a listener is set.
                    // Unchecking is ignored. The cast requires the listener to be the adapter's
                    // CheckedChangeRelay; any other implementation throws ClassCastException.
                    if (isChecked && listener != null) {
                        CheckedChangeRelay selectionListener = (CheckedChangeRelay) listener;
                        // Selection is recorded first, so the posted task sees it when it later
                        // runs on the adapter's handler.
                        Environment2.setCurrent(presenter);
                        selectionListener.adapter.handler.post(new DataSetChangeRunnable(selectionListener));
                    }
                }
            };
}
