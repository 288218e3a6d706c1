/*
 * Builds one row of an alert-dialog list by inflating its layout into this RelativeLayout and
 * caching the icon and text views for callers to fill in.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;

public class AlertDialogItemCellView extends RelativeLayout {

    public AppCompatImageView icon;
    public TextView label;

    public AlertDialogItemCellView(Context context) {
        super(context);

        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.alert_dialog_item_cell, this);

        icon = findViewById(R.id.alert_dialog_item_cell_image_view);
        label = findViewById(R.id.alert_dialog_item_cell_text_view);
    }
}
